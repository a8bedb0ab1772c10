/*
 * Turns the numbers typed into a steel profile's input rows into a cross-section area, and
 * supplies formula text and a size lookup table keyed by the same profile type strings.
 * calcSection reads EditText rows from a CalcBinding by position, scales every value by a divisor
 * derived from a unit index, and applies a per-type formula, while getFormula and getTableValue
 * are pure lookups with no shared state. getNetworkType and getOaid query the device through
 * helper classes, and getOaid keeps its result in a cache held by the OpenIdHelper singleton
 * across calls. The remaining instance methods fill in callback interfaces, most with fixed
 * results or empty bodies.
 */
package steel.calc;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.renrebex.metal.R;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import callback.ResultCallback;

import app.identity.CalcBinding;
import bitmap.BitmapStore;
import brand.BrandHelper;
import com.bumptech.glide.util.ByteBufferUtil;
import decode.DecodeListener;
import device.IdProvider;
import device.NetworkInfoCall;
import device.TaskRunner;
import store.ResourceHolder;
import format.MessageFormat;
import com.bumptech.glide.load.Option.CacheKeyUpdater;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.shape.ShapePath;
import encoding.EncodeOptions;
import encoding.FileEncoder;
import openid.OpenIdCache;
import openid.OpenIdHelper;
import openid.OpenIdResult;
import reflect.AppContexts;
import request.ValueFilter;
import support.Appender;
import task.TaskOptions;

import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.AutoSizeLog;

/**
 * 截面面积计算
 */
@SuppressWarnings("ALL")
public class SectionCalculator implements com.bumptech.glide.manager.HubMarker, ValueFilter, onAdaptListener, FileEncoder,
        BitmapStore, DecodeListener, NativeExpressMediaListener, BrandHelper, CacheKeyUpdater<Object>, IdProvider {

    public static SectionCalculator instance;

    /**
     * 计算截面积
     */
    public static double calcSection(int index, String type, CalcBinding binding) {
        // divisor that scales every input to the unit selected by index
        BigDecimal bigDecimal = new BigDecimal(10 / (double) index);
        // The switch matches the type string exactly, so an unknown or misspelled type falls to
        // the default branch, and a null type throws NullPointerException. The divisor above is 10
        // / index: index 10 gives 1 and leaves inputs unchanged, index 1 gives 10 so an entry of
        // 50 becomes 5, and index 0 gives infinity, which the BigDecimal constructor rejects with
        // NumberFormatException before any case runs. Each result is returned as new
        // BigDecimal(x).doubleValue(), which gives back x itself, but a NaN or infinite x makes
        // that constructor throw NumberFormatException.
        switch (type) {
            case "等边角(弧)": {
                // Inputs are read by child position in binding.inputRows, each row holding an
                // EditText with id et_value, so the order of rows on screen must match the order
                // read in each case. A row that does not exist makes getChildAt return null and
                // the following findViewById throw NullPointerException.
                ViewGroup rows = binding.inputRows;
                String widthText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String thicknessText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String innerRadiusText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                String endRadiusText = ((EditText) rows.getChildAt(3).findViewById(R.id.et_value)).getText().toString();
                // Double.parseDouble throws NumberFormatException on empty or non-numeric text,
                // and this method catches nothing, so every row a case reads must hold a number or
                // the caller must catch the exception.
                double width = Double.parseDouble(widthText);
                double thickness = Double.parseDouble(thicknessText);
                double innerRadius = Double.parseDouble(innerRadiusText);
                double endRadius = Double.parseDouble(endRadiusText);
                // The first value of each case is scaled through a BigDecimal to 10 decimal places
                // with HALF_UP rounding, and the other values pass the same divisor, scale and
                // rounding mode to MessageFormat.divide. With divisor 10 a width of 50 becomes
                // 5.0, while with 10 decimal places any scaled value smaller than 0.00000000005
                // rounds to zero.
                width = new BigDecimal(width).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                thickness = MessageFormat.divide(thickness, bigDecimal, 10, RoundingMode.HALF_UP);
                innerRadius = MessageFormat.divide(innerRadius, bigDecimal, 10, RoundingMode.HALF_UP);
                endRadius = MessageFormat.divide(endRadius, bigDecimal, 10, RoundingMode.HALF_UP);
                // Worked with divisor 1: width 50, thickness 5, inner radius 6 and end radius 3
                // give an arc term of (36 - 2 x 9) x 0.215 = 3.87 and a leg term of (100 - 5) x 5
                // = 475, so the area is 478.87. The end radius counts twice, so an end radius
                // large against the inner radius makes the arc term negative and lowers the total.
                return new BigDecimal((innerRadius * innerRadius - 2.0 * endRadius * endRadius) * 0.215 + (width * 2.0 - thickness) * thickness).doubleValue();
            }
            case "普通十字型": {
                ViewGroup rows = binding.inputRows;
                String heightText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String widthText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String webText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                String flangeText = ((EditText) rows.getChildAt(3).findViewById(R.id.et_value)).getText().toString();
                double height = Double.parseDouble(heightText);
                double width = Double.parseDouble(widthText);
                double webThickness = Double.parseDouble(webText);
                double flangeThickness = Double.parseDouble(flangeText);
                height = new BigDecimal(height).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                width = MessageFormat.divide(width, bigDecimal, 10, RoundingMode.HALF_UP);
                webThickness = MessageFormat.divide(webThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                flangeThickness = MessageFormat.divide(flangeThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                // Two crossing bars: width x flange thickness plus height x web thickness, minus
                // web x flange, the overlap that both products include. Example with divisor 1:
                // height 100, width 80, web 6 and flange 8 give 640 + 600 - 48 = 1192.
                return new BigDecimal(width * flangeThickness + height * webThickness - webThickness * flangeThickness).doubleValue();
            }
            // Reads six rows: height, leg length, leg thickness, web thickness, inner radius and
            // end radius, in that order.
            case "槽型(弧)": {
                ViewGroup rows = binding.inputRows;
                String heightText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String legLengthText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String legThicknessText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                String webText = ((EditText) rows.getChildAt(3).findViewById(R.id.et_value)).getText().toString();
                String innerRadiusText = ((EditText) rows.getChildAt(4).findViewById(R.id.et_value)).getText().toString();
                String endRadiusText = ((EditText) rows.getChildAt(5).findViewById(R.id.et_value)).getText().toString();
                double height = Double.parseDouble(heightText);
                double legLength = Double.parseDouble(legLengthText);
                double legThickness = Double.parseDouble(legThicknessText);
                double webThickness = Double.parseDouble(webText);
                double innerRadius = Double.parseDouble(innerRadiusText);
                double endRadius = Double.parseDouble(endRadiusText);
                height = new BigDecimal(height).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                legLength = MessageFormat.divide(legLength, bigDecimal, 10, RoundingMode.HALF_UP);
                legThickness = MessageFormat.divide(legThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                webThickness = MessageFormat.divide(webThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                innerRadius = MessageFormat.divide(innerRadius, bigDecimal, 10, RoundingMode.HALF_UP);
                endRadius = MessageFormat.divide(endRadius, bigDecimal, 10, RoundingMode.HALF_UP);
                // Worked with divisor 1: height 100, leg length 50, leg thickness 8, web 5, inner
                // radius 6 and end radius 3 give an arc term of (36 - 9) x 0.349 = 9.423 and a
                // straight part of (50 - 5) x 16 + 100 x 5 = 1220, so the area is 1229.423.
                return new BigDecimal((innerRadius * innerRadius - endRadius * endRadius) * 0.349 + ((legLength - webThickness) * (legThickness * 2.0) + height * webThickness)).doubleValue();
            }
            case "C型": {
                ViewGroup rows = binding.inputRows;
                String height1Text = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String height2Text = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String thicknessText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                String widthText = ((EditText) rows.getChildAt(3).findViewById(R.id.et_value)).getText().toString();
                double height1 = Double.parseDouble(height1Text);
                double height2 = Double.parseDouble(height2Text);
                double thickness = Double.parseDouble(thicknessText);
                double width = Double.parseDouble(widthText);
                height1 = new BigDecimal(height1).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                width = MessageFormat.divide(width, bigDecimal, 10, RoundingMode.HALF_UP);
                height2 = MessageFormat.divide(height2, bigDecimal, 10, RoundingMode.HALF_UP);
                thickness = MessageFormat.divide(thickness, bigDecimal, 10, RoundingMode.HALF_UP);
                // The area is built from three strips: the web as height1 x thickness, two lips as
                // height2 x thickness each, and two flanges whose width excludes both corner
                // thicknesses. Example with divisor 1: height1 100, height2 20, thickness 2 and
                // width 50 give 200 + 80 + 46 x 2 x 2 = 184, a total of 464.
                double webArea = new BigDecimal(height1 * thickness).doubleValue();
                double lipArea = new BigDecimal(height2 * thickness * 2.0).doubleValue();
                double flangeArea = new BigDecimal((width - thickness * 2.0) * thickness * 2.0).doubleValue();
                return new BigDecimal(webArea + lipArea + flangeArea).doubleValue();
            }
            case "H型": {
                ViewGroup rows = binding.inputRows;
                String heightText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String widthText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String webText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                String legText = ((EditText) rows.getChildAt(3).findViewById(R.id.et_value)).getText().toString();
                double height = Double.parseDouble(heightText);
                double width = Double.parseDouble(widthText);
                double webThickness = Double.parseDouble(webText);
                double legThickness = Double.parseDouble(legText);
                height = new BigDecimal(height).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                width = MessageFormat.divide(width, bigDecimal, 10, RoundingMode.HALF_UP);
                webThickness = MessageFormat.divide(webThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                legThickness = MessageFormat.divide(legThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                // Two flanges of width x leg thickness plus the web between them, whose height
                // excludes both flange thicknesses. Example with divisor 1: height 200, width 100,
                // web 8 and leg 12 give 2400 + (200 - 24) x 8 = 1408, a total of 3808.
                return new BigDecimal(width * legThickness * 2.0 + (height - legThickness * 2.0) * webThickness).doubleValue();
            }
            case "L型": {
                ViewGroup rows = binding.inputRows;
                String longSideText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String shortSideText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String longThicknessText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                String shortThicknessText = ((EditText) rows.getChildAt(3).findViewById(R.id.et_value)).getText().toString();
                String innerRadiusText = ((EditText) rows.getChildAt(4).findViewById(R.id.et_value)).getText().toString();
                String endRadiusText = ((EditText) rows.getChildAt(5).findViewById(R.id.et_value)).getText().toString();
                double longSide = Double.parseDouble(longSideText);
                double shortSide = Double.parseDouble(shortSideText);
                double longThickness = Double.parseDouble(longThicknessText);
                double shortThickness = Double.parseDouble(shortThicknessText);
                double innerRadius = Double.parseDouble(innerRadiusText);
                double endRadius = Double.parseDouble(endRadiusText);
                longSide = new BigDecimal(longSide).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                shortSide = MessageFormat.divide(shortSide, bigDecimal, 10, RoundingMode.HALF_UP);
                longThickness = MessageFormat.divide(longThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                shortThickness = MessageFormat.divide(shortThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                innerRadius = MessageFormat.divide(innerRadius, bigDecimal, 10, RoundingMode.HALF_UP);
                endRadius = MessageFormat.divide(endRadius, bigDecimal, 10, RoundingMode.HALF_UP);
                // Worked with divisor 1: long side 100, short side 60, long thickness 8, short
                // thickness 6, inner radius 7 and end radius 3 give (49 - 9) x 0.215 = 8.6, plus
                // (60 - 8) x 6 = 312, plus 100 x 8 = 800, so the area is 1120.6. The short leg is
                // shortened by the long leg's thickness so the corner square is counted once.
                return new BigDecimal((innerRadius * innerRadius - endRadius * endRadius) * 0.215 + ((shortSide - longThickness) * shortThickness + longSide * longThickness)).doubleValue();
            }
            case "T型": {
                ViewGroup rows = binding.inputRows;
                String heightText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String widthText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String webText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                String legText = ((EditText) rows.getChildAt(3).findViewById(R.id.et_value)).getText().toString();
                double height = Double.parseDouble(heightText);
                double width = Double.parseDouble(widthText);
                double webThickness = Double.parseDouble(webText);
                double legThickness = Double.parseDouble(legText);
                height = new BigDecimal(height).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                width = MessageFormat.divide(width, bigDecimal, 10, RoundingMode.HALF_UP);
                webThickness = MessageFormat.divide(webThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                legThickness = MessageFormat.divide(legThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                // Flange width x leg thickness plus the web below it, whose height excludes the
                // one flange. Example with divisor 1: height 100, width 80, web 6 and leg 10 give
                // 800 + 90 x 6 = 540, a total of 1340.
                return new BigDecimal(width * legThickness + (height - legThickness) * webThickness).doubleValue();
            }
            case "Z型": {
                ViewGroup rows = binding.inputRows;
                String heightText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String webText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String legWidthText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                String hookText = ((EditText) rows.getChildAt(3).findViewById(R.id.et_value)).getText().toString();
                String angleText = ((EditText) rows.getChildAt(4).findViewById(R.id.et_value)).getText().toString();
                double height = Double.parseDouble(heightText);
                double webThickness = Double.parseDouble(webText);
                double legWidth = Double.parseDouble(legWidthText);
                double hookLength = Double.parseDouble(hookText);
                double angle = Double.parseDouble(angleText);
                // Here the hook length takes the BigDecimal path and the other three lengths go
                // through MessageFormat.divide; all four use the same divisor, and the angle in
                // row 4 is not scaled at all.
                hookLength = new BigDecimal(hookLength).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                legWidth = MessageFormat.divide(legWidth, bigDecimal, 10, RoundingMode.HALF_UP);
                height = MessageFormat.divide(height, bigDecimal, 10, RoundingMode.HALF_UP);
                webThickness = MessageFormat.divide(webThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                // the angle is used as entered, in degrees
                double angleOffset = Math.tan(Math.toRadians(angle / 2.0)) * webThickness;
                // Worked with divisor 1: height 100, web 2, leg width 40, hook 15 and angle 90
                // give tan(45 degrees) = 1, so the offset is 1 x 2 = 2 and the area is ((40 - 2 +
                // 15 - 2) x 2 + 100) x 2 = 404. An angle of 180 puts the tangent at 90 degrees,
                // which yields a huge finite offset and a strongly negative area rather than an
                // exception.
                return new BigDecimal(((legWidth - webThickness + hookLength - angleOffset) * 2.0 + height) * webThickness).doubleValue();
            }
            case "圆管": {
                String outerText = ((EditText) binding.inputRows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                // The mode toggle picks which second row is read: when selected, the inner
                // diameter comes from row 2, otherwise the wall thickness comes from row 1. The
                // row not chosen is never parsed, so it may be empty without causing an exception.
                boolean selected = binding.modeToggle.isSelected();
                ViewGroup rows = binding.inputRows;
                if (selected) {
                    // inner diameter entered
                    String innerText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                    double outerDiameter = Double.parseDouble(outerText);
                    double innerDiameter = Double.parseDouble(innerText);
                    outerDiameter = new BigDecimal(outerDiameter).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                    innerDiameter = MessageFormat.divide(innerDiameter, bigDecimal, 10, RoundingMode.HALF_UP);
                    // Ring area pi / 4 x (D² - d²). Example with divisor 1: outer 60 and inner 50
                    // give (3600 - 2500) x pi / 4, about 863.94.
                    return new BigDecimal((outerDiameter * outerDiameter - innerDiameter * innerDiameter) * Math.PI / 4.0).doubleValue();
                }
                // wall thickness entered
                String wallText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                double outerDiameter = Double.parseDouble(outerText);
                double wall = Double.parseDouble(wallText);
                outerDiameter = new BigDecimal(outerDiameter).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                wall = MessageFormat.divide(wall, bigDecimal, 10, RoundingMode.HALF_UP);
                // The inner diameter is the outer one minus both walls, so outer 60 and wall 5
                // give inner 50 and the same 863.94 as the inner-diameter branch. A wall thicker
                // than half the outer diameter gives a negative inner diameter, but it is squared,
                // so outer 60 with wall 40 uses an inner value of -20 and an area computed from
                // 3600 - 400.
                double innerDiameter = outerDiameter - wall * 2.0;
                return new BigDecimal((outerDiameter * outerDiameter - innerDiameter * innerDiameter) * Math.PI / 4.0).doubleValue();
            }
            case "方型": {
                double side = Double.parseDouble(((EditText) binding.inputRows.getChildAt(0).findViewById(R.id.et_value)).getText().toString());
                side = new BigDecimal(side).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                // A solid square from one row: side 20 with divisor 1 gives 400.
                return new BigDecimal(side * side).doubleValue();
            }
            case "方管": {
                String sideText = ((EditText) binding.inputRows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String thicknessText = ((EditText) binding.inputRows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                double side = Double.parseDouble(sideText);
                double thickness = Double.parseDouble(thicknessText);
                side = new BigDecimal(side).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                thickness = MessageFormat.divide(thickness, bigDecimal, 10, RoundingMode.HALF_UP);
                // Outer square minus the hollow square left after removing a wall from each side.
                // Example with divisor 1: side 50 and thickness 5 give 2500 - 40² = 900.
                double innerSide = side - thickness * 2.0;
                return new BigDecimal(side * side - innerSide * innerSide).doubleValue();
            }
            // Three plate types share one formula, with thickness in row 0 and width in row 1.
            // Example with divisor 1: thickness 10 and width 200 give 2000.
            case "板型":
            case "中厚板":
            case "热轧板": {
                String thicknessText = ((EditText) binding.inputRows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String widthText = ((EditText) binding.inputRows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                double thickness = Double.parseDouble(thicknessText);
                double width = Double.parseDouble(widthText);
                thickness = new BigDecimal(thickness).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                width = MessageFormat.divide(width, bigDecimal, 10, RoundingMode.HALF_UP);
                return new BigDecimal(thickness * width).doubleValue();
            }
            case "梯型": {
                ViewGroup rows = binding.inputRows;
                String heightText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String topText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String bottomText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                double height = Double.parseDouble(heightText);
                double top = Double.parseDouble(topText);
                double bottom = Double.parseDouble(bottomText);
                height = new BigDecimal(height).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                top = MessageFormat.divide(top, bigDecimal, 10, RoundingMode.HALF_UP);
                bottom = MessageFormat.divide(bottom, bigDecimal, 10, RoundingMode.HALF_UP);
                // Trapezoid area from rows for height, top width and bottom width. Example with
                // divisor 1: height 50, top 40 and bottom 60 give 100 x 50 / 2 = 2500.
                return new BigDecimal((top + bottom) * height / 2.0).doubleValue();
            }
            case "槽型": {
                ViewGroup rows = binding.inputRows;
                String heightText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String widthText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String legText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                String webText = ((EditText) rows.getChildAt(3).findViewById(R.id.et_value)).getText().toString();
                double height = Double.parseDouble(heightText);
                double width = Double.parseDouble(widthText);
                double legThickness = Double.parseDouble(legText);
                double webThickness = Double.parseDouble(webText);
                height = new BigDecimal(height).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                width = MessageFormat.divide(width, bigDecimal, 10, RoundingMode.HALF_UP);
                legThickness = MessageFormat.divide(legThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                webThickness = MessageFormat.divide(webThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                // Two flanges of width x leg thickness plus the full-height web, minus the two web
                // x leg overlaps. Example with divisor 1: height 100, width 50, leg 8 and web 5
                // give 800 + 500 - 80 = 1220.
                return new BigDecimal(width * 2.0 * legThickness + height * webThickness - webThickness * legThickness * 2.0).doubleValue();
            }
            case "盒型": {
                ViewGroup rows = binding.inputRows;
                String heightText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String widthText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String webText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                String legText = ((EditText) rows.getChildAt(3).findViewById(R.id.et_value)).getText().toString();
                double height = Double.parseDouble(heightText);
                double width = Double.parseDouble(widthText);
                double webThickness = Double.parseDouble(webText);
                double legThickness = Double.parseDouble(legText);
                height = new BigDecimal(height).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                width = MessageFormat.divide(width, bigDecimal, 10, RoundingMode.HALF_UP);
                webThickness = MessageFormat.divide(webThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                legThickness = MessageFormat.divide(legThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                // Two webs spanning the height between the flanges plus two flanges across the
                // width. Example with divisor 1: height 100, width 50, web 5 and leg 8 give (100 -
                // 16) x 5 x 2 = 840 plus 50 x 8 x 2 = 800, a total of 1640.
                return new BigDecimal((height - legThickness * 2.0) * webThickness * 2.0 + width * legThickness * 2.0).doubleValue();
            }
            case "矩型": {
                String widthText = ((EditText) binding.inputRows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String thicknessText = ((EditText) binding.inputRows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                double width = Double.parseDouble(widthText);
                double thickness = Double.parseDouble(thicknessText);
                width = new BigDecimal(width).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                thickness = MessageFormat.divide(thickness, bigDecimal, 10, RoundingMode.HALF_UP);
                // Solid rectangle as width x thickness: width 60 and thickness 10 with divisor 1
                // give 600.
                return new BigDecimal(width * thickness).doubleValue();
            }
            case "矩管": {
                ViewGroup rows = binding.inputRows;
                String heightText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String widthText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String thicknessText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                double height = Double.parseDouble(heightText);
                double width = Double.parseDouble(widthText);
                double thickness = Double.parseDouble(thicknessText);
                height = new BigDecimal(height).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                width = MessageFormat.divide(width, bigDecimal, 10, RoundingMode.HALF_UP);
                thickness = MessageFormat.divide(thickness, bigDecimal, 10, RoundingMode.HALF_UP);
                // Outer rectangle minus the hollow inside both walls. Example with divisor 1:
                // height 100, width 50 and thickness 5 give 5000 - 40 x 90 = 3600, so the area is
                // 1400.
                double doubleThickness = thickness * 2.0;
                return new BigDecimal(height * width - (width - doubleThickness) * (height - doubleThickness)).doubleValue();
            }
            // These three types return only the square of the scaled diameter, with no pi or other
            // factor applied here, so diameter 10 with divisor 1 returns 100. The text getFormula
            // gives them is a weight formula with its own coefficient, not an area.
            case "线材":
            case "钢筋":
            case "螺纹钢": {
                double diameter = Double.parseDouble(((EditText) binding.inputRows.getChildAt(0).findViewById(R.id.et_value)).getText().toString());
                diameter = new BigDecimal(diameter).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                return new BigDecimal(diameter * diameter).doubleValue();
            }
            case "三角型": {
                double side = Double.parseDouble(((EditText) binding.inputRows.getChildAt(0).findViewById(R.id.et_value)).getText().toString());
                side = new BigDecimal(side).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                // Equilateral triangle: root 3 / 4 x side². Side 10 with divisor 1 gives about
                // 43.30.
                return new BigDecimal(Math.sqrt(3.0) / 4.0 * side * side).doubleValue();
            }
            case "八角型": {
                double width = Double.parseDouble(((EditText) binding.inputRows.getChildAt(0).findViewById(R.id.et_value)).getText().toString());
                width = new BigDecimal(width).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                // Regular octagon measured across flats: 2 x width² / (root 2 + 1). Width 10 with
                // divisor 1 gives 200 / 2.41421, about 82.84.
                return new BigDecimal(width * width * 2.0 / (Math.sqrt(2.0) + 1.0)).doubleValue();
            }
            case "六角型": {
                double width = Double.parseDouble(((EditText) binding.inputRows.getChildAt(0).findViewById(R.id.et_value)).getText().toString());
                width = new BigDecimal(width).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                // Regular hexagon measured across flats: root 3 / 2 x width². Width 10 with
                // divisor 1 gives about 86.60.
                return new BigDecimal(Math.sqrt(3.0) * (width * width) * 0.5).doubleValue();
            }
            case "六角管": {
                String widthText = ((EditText) binding.inputRows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                // As with the round tube, the toggle chooses between an inner dimension from row 2
                // when selected and a wall thickness from row 1 otherwise, and only the chosen row
                // is parsed.
                boolean selected = binding.modeToggle.isSelected();
                ViewGroup rows = binding.inputRows;
                if (selected) {
                    // inner diameter entered
                    String innerText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                    double width = Double.parseDouble(widthText);
                    double innerDiameter = Double.parseDouble(innerText);
                    width = new BigDecimal(width).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                    innerDiameter = MessageFormat.divide(innerDiameter, bigDecimal, 10, RoundingMode.HALF_UP);
                    // Outer hexagon minus an inner hexagon of the given size, both as root 3 / 2 x
                    // width². Example with divisor 1: width 40 and inner 32 give 0.866 x (1600 -
                    // 1024), about 498.83.
                    return new BigDecimal(Math.sqrt(3.0) * (width * width) / 2.0 - Math.sqrt(3.0) * (innerDiameter * innerDiameter) / 2.0).doubleValue();
                }
                // wall thickness entered
                String wallText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                double width = Double.parseDouble(widthText);
                double wall = Double.parseDouble(wallText);
                width = new BigDecimal(width).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                wall = MessageFormat.divide(wall, bigDecimal, 10, RoundingMode.HALF_UP);
                double innerWidth = width - wall * 2.0;
                // The inner width is the outer width minus both walls, so width 40 with wall 4
                // gives inner 32 and the same 498.83 as the other mode.
                return new BigDecimal(Math.sqrt(3.0) * (width * width) / 2.0 - Math.sqrt(3.0) * (innerWidth * innerWidth) / 2.0).doubleValue();
            }
            case "十字型": {
                String heightText = ((EditText) binding.inputRows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                ViewGroup rows = binding.inputRows;
                String widthText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                // Rows 0 and 1 always hold height and width. When the toggle is selected the
                // unequal-leg rows 3, 4, 6, 7, 9 and 10 are read, otherwise the equal-leg rows 2,
                // 5 and 8, so the layout interleaves both sets and row 10 must exist in the
                // unequal mode and row 8 in the equal one.
                if (binding.modeToggle.isSelected()) {
                    // unequal legs
                    String legWidth1Text = ((EditText) rows.getChildAt(3).findViewById(R.id.et_value)).getText().toString();
                    String legWidth2Text = ((EditText) rows.getChildAt(4).findViewById(R.id.et_value)).getText().toString();
                    String web1Text = ((EditText) rows.getChildAt(6).findViewById(R.id.et_value)).getText().toString();
                    String web2Text = ((EditText) rows.getChildAt(7).findViewById(R.id.et_value)).getText().toString();
                    String leg1Text = ((EditText) rows.getChildAt(9).findViewById(R.id.et_value)).getText().toString();
                    String leg2Text = ((EditText) rows.getChildAt(10).findViewById(R.id.et_value)).getText().toString();
                    double height = Double.parseDouble(heightText);
                    double width = Double.parseDouble(widthText);
                    double legWidth1 = Double.parseDouble(legWidth1Text);
                    double legWidth2 = Double.parseDouble(legWidth2Text);
                    double web1 = Double.parseDouble(web1Text);
                    double web2 = Double.parseDouble(web2Text);
                    double legThickness1 = Double.parseDouble(leg1Text);
                    double legThickness2 = Double.parseDouble(leg2Text);
                    height = new BigDecimal(height).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                    width = MessageFormat.divide(width, bigDecimal, 10, RoundingMode.HALF_UP);
                    legWidth1 = MessageFormat.divide(legWidth1, bigDecimal, 10, RoundingMode.HALF_UP);
                    legWidth2 = MessageFormat.divide(legWidth2, bigDecimal, 10, RoundingMode.HALF_UP);
                    web1 = MessageFormat.divide(web1, bigDecimal, 10, RoundingMode.HALF_UP);
                    web2 = MessageFormat.divide(web2, bigDecimal, 10, RoundingMode.HALF_UP);
                    legThickness1 = MessageFormat.divide(legThickness1, bigDecimal, 10, RoundingMode.HALF_UP);
                    legThickness2 = MessageFormat.divide(legThickness2, bigDecimal, 10, RoundingMode.HALF_UP);
                    // Worked with divisor 1: height 100, width 80, leg widths 20 and 15, webs 10
                    // and 8, leg thicknesses 10 and 6 give (100 - 20) x 10 = 800, (80 - 12) x 8 =
                    // 544, legs 6 x 15 x 2 + 10 x 20 x 2 = 580, minus the web crossing 10 x 8 =
                    // 80, so the area is 1844.
                    return new BigDecimal((height - legThickness1 * 2.0) * web1
                            + ((width - legThickness2 * 2.0) * web2 + (legThickness2 * legWidth2 * 2.0 + legThickness1 * legWidth1 * 2.0)) - web1 * web2).doubleValue();
                }
                // equal legs
                String legWidthText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                // In this mode a single web and leg thickness serve both directions, so all four
                // legs share one size.
                String webText = ((EditText) rows.getChildAt(5).findViewById(R.id.et_value)).getText().toString();
                String legText = ((EditText) rows.getChildAt(8).findViewById(R.id.et_value)).getText().toString();
                double height = Double.parseDouble(heightText);
                double width = Double.parseDouble(widthText);
                double legWidth = Double.parseDouble(legWidthText);
                double webThickness = Double.parseDouble(webText);
                double legThickness = Double.parseDouble(legText);
                height = new BigDecimal(height).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                width = MessageFormat.divide(width, bigDecimal, 10, RoundingMode.HALF_UP);
                legWidth = MessageFormat.divide(legWidth, bigDecimal, 10, RoundingMode.HALF_UP);
                webThickness = MessageFormat.divide(webThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                legThickness = MessageFormat.divide(legThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                double doubleLeg = legThickness * 2.0;
                // Worked with divisor 1: height 100, width 100, leg width 20, web 10 and leg 10
                // give (100 - 20) x 10 = 800 twice, plus 4 x 20 x 10 = 800, minus the web crossing
                // 10 x 10 = 100, so the area is 2300.
                return new BigDecimal((width - doubleLeg) * webThickness + ((height - doubleLeg) * webThickness + legWidth * legThickness * 4.0)
                        - webThickness * webThickness).doubleValue();
            }
            case "圆柱型": {
                double diameter = Double.parseDouble(((EditText) binding.inputRows.getChildAt(0).findViewById(R.id.et_value)).getText().toString());
                diameter = new BigDecimal(diameter).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                // Solid circle as diameter² x pi / 4. Diameter 20 with divisor 1 gives 100 x pi,
                // about 314.16.
                return new BigDecimal(diameter * diameter * 0.25 * Math.PI).doubleValue();
            }
            case "工字型": {
                ViewGroup rows = binding.inputRows;
                String heightText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String legLengthText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String webText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                String legThicknessText = ((EditText) rows.getChildAt(3).findViewById(R.id.et_value)).getText().toString();
                String innerRadiusText = ((EditText) rows.getChildAt(4).findViewById(R.id.et_value)).getText().toString();
                String endRadiusText = ((EditText) rows.getChildAt(5).findViewById(R.id.et_value)).getText().toString();
                double height = Double.parseDouble(heightText);
                double legLength = Double.parseDouble(legLengthText);
                double webThickness = Double.parseDouble(webText);
                double legThickness = Double.parseDouble(legThicknessText);
                double innerRadius = Double.parseDouble(innerRadiusText);
                double endRadius = Double.parseDouble(endRadiusText);
                height = new BigDecimal(height).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                legLength = MessageFormat.divide(legLength, bigDecimal, 10, RoundingMode.HALF_UP);
                webThickness = MessageFormat.divide(webThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                legThickness = MessageFormat.divide(legThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                innerRadius = MessageFormat.divide(innerRadius, bigDecimal, 10, RoundingMode.HALF_UP);
                endRadius = MessageFormat.divide(endRadius, bigDecimal, 10, RoundingMode.HALF_UP);
                // Same shape as the arc channel but with coefficient 0.615 on the radius term.
                // With the channel example's numbers (height 100, leg length 50, leg thickness 8,
                // web 5, radii 6 and 3) the result is 27 x 0.615 = 16.605 plus 1220, so 1236.605.
                return new BigDecimal((innerRadius * innerRadius - endRadius * endRadius) * 0.615 + ((legLength - webThickness) * (legThickness * 2.0) + height * webThickness)).doubleValue();
            }
            // Both tube types share one formula; unlike most cases, the top width is scaled first
            // through BigDecimal and the height last through MessageFormat.divide, with the same
            // divisor for all.
            case "梯型管":
            case "直角梯管": {
                ViewGroup rows = binding.inputRows;
                String heightText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String topText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String bottomText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                String wallText = ((EditText) rows.getChildAt(3).findViewById(R.id.et_value)).getText().toString();
                double height = Double.parseDouble(heightText);
                double top = Double.parseDouble(topText);
                double bottom = Double.parseDouble(bottomText);
                double wall = Double.parseDouble(wallText);
                top = new BigDecimal(top).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                bottom = MessageFormat.divide(bottom, bigDecimal, 10, RoundingMode.HALF_UP);
                wall = MessageFormat.divide(wall, bigDecimal, 10, RoundingMode.HALF_UP);
                height = MessageFormat.divide(height, bigDecimal, 10, RoundingMode.HALF_UP);
                double widthSum = top + bottom;
                // Outer trapezoid minus the inner one, where the inner height loses two walls and
                // the summed widths lose four. Example with divisor 1: height 50, top 40, bottom
                // 60 and wall 5 give 100 x 50 / 2 = 2500 minus 40 x 80 / 2 = 1600, so 900.
                return new BigDecimal(widthSum * height / 2.0 - (height - wall * 2.0) * (widthSum - wall * 4.0) / 2.0).doubleValue();
            }
            case "椭圆管": {
                ViewGroup rows = binding.inputRows;
                String longText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String shortText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String wallText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                double longDiameter = Double.parseDouble(longText);
                double shortDiameter = Double.parseDouble(shortText);
                double wall = Double.parseDouble(wallText);
                longDiameter = new BigDecimal(longDiameter).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                shortDiameter = MessageFormat.divide(shortDiameter, bigDecimal, 10, RoundingMode.HALF_UP);
                wall = MessageFormat.divide(wall, bigDecimal, 10, RoundingMode.HALF_UP);
                double doubleWall = wall * 2.0;
                // Outer ellipse minus inner ellipse, each as pi x half-axis x half-axis, with both
                // axes shrunk by two walls inside. Example with divisor 1: long 100, short 60 and
                // wall 5 give pi x 30 x 50 minus pi x 25 x 45, that is 375 x pi, about 1178.10.
                return new BigDecimal(shortDiameter / 2.0 * (longDiameter / 2.0 * Math.PI)
                        - (shortDiameter - doubleWall) / 2.0 * ((longDiameter - doubleWall) / 2.0 * Math.PI)).doubleValue();
            }
            case "等边角": {
                String widthText = ((EditText) binding.inputRows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String thicknessText = ((EditText) binding.inputRows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                double width = Double.parseDouble(widthText);
                double thickness = Double.parseDouble(thicknessText);
                width = new BigDecimal(width).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                thickness = MessageFormat.divide(thickness, bigDecimal, 10, RoundingMode.HALF_UP);
                // The two legs overlap in one thickness square, so the first leg is shortened by
                // the thickness and the sum equals (2 x width - thickness) x thickness. Example
                // with divisor 1: width 50 and thickness 5 give 225 + 250 = 475.
                double firstLeg = new BigDecimal((width - thickness) * thickness).doubleValue();
                double secondLeg = new BigDecimal(width * thickness).doubleValue();
                return new BigDecimal(firstLeg + secondLeg).doubleValue();
            }
            case "不等边角": {
                ViewGroup rows = binding.inputRows;
                String heightText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String widthText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String thicknessText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                double height = Double.parseDouble(heightText);
                double width = Double.parseDouble(widthText);
                double thickness = Double.parseDouble(thicknessText);
                height = new BigDecimal(height).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                width = MessageFormat.divide(width, bigDecimal, 10, RoundingMode.HALF_UP);
                thickness = MessageFormat.divide(thickness, bigDecimal, 10, RoundingMode.HALF_UP);
                // Same as the equal angle but with separate height and width legs. Example with
                // divisor 1: height 80, width 50 and thickness 5 give (80 - 5) x 5 = 375 plus 250,
                // so 625.
                double firstLeg = new BigDecimal((height - thickness) * thickness).doubleValue();
                double secondLeg = new BigDecimal(width * thickness).doubleValue();
                return new BigDecimal(firstLeg + secondLeg).doubleValue();
            }
            case "三角型管": {
                String sideText = ((EditText) binding.inputRows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String thicknessText = ((EditText) binding.inputRows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                double side = Double.parseDouble(sideText);
                double thickness = Double.parseDouble(thicknessText);
                side = new BigDecimal(side).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                thickness = MessageFormat.divide(thickness, bigDecimal, 10, RoundingMode.HALF_UP);
                // Worked with divisor 1: side 60 and thickness 5 give root 3 x 5, about 8.660, so
                // (60 - 8.660) x 15 is about 770.10. A thickness of more than side / root 3 makes
                // the result negative.
                return new BigDecimal((side - Math.sqrt(3.0) * thickness) * (thickness * 3.0)).doubleValue();
            }
            case "八角圆管": {
                String widthText = ((EditText) binding.inputRows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String innerText = ((EditText) binding.inputRows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                double width = Double.parseDouble(widthText);
                double innerDiameter = Double.parseDouble(innerText);
                width = new BigDecimal(width).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                innerDiameter = MessageFormat.divide(innerDiameter, bigDecimal, 10, RoundingMode.HALF_UP);
                double innerRadius = innerDiameter / 2.0;
                // Octagon across flats minus a round bore of the inner diameter. Example with
                // divisor 1: width 10 and inner 6 give 82.84 - 9 x pi, about 54.57.
                return new BigDecimal(width * width * 2.0 / (Math.sqrt(2.0) + 1.0) - innerRadius * innerRadius * Math.PI).doubleValue();
            }
            case "六角圆管": {
                String widthText = ((EditText) binding.inputRows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String innerText = ((EditText) binding.inputRows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                double width = Double.parseDouble(widthText);
                double innerDiameter = Double.parseDouble(innerText);
                width = new BigDecimal(width).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                innerDiameter = MessageFormat.divide(innerDiameter, bigDecimal, 10, RoundingMode.HALF_UP);
                double innerRadius = innerDiameter / 2.0;
                // Hexagon across flats minus a round bore. Example with divisor 1: width 10 and
                // inner 6 give 86.60 - 9 x pi, about 58.33.
                return new BigDecimal(Math.sqrt(3.0) * (width * width) / 2.0 - innerRadius * innerRadius * Math.PI).doubleValue();
            }
            case "H型(弧)": {
                ViewGroup rows = binding.inputRows;
                String heightText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String widthText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String webText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                String legText = ((EditText) rows.getChildAt(3).findViewById(R.id.et_value)).getText().toString();
                String radiusText = ((EditText) rows.getChildAt(4).findViewById(R.id.et_value)).getText().toString();
                double height = Double.parseDouble(heightText);
                double width = Double.parseDouble(widthText);
                double webThickness = Double.parseDouble(webText);
                double legThickness = Double.parseDouble(legText);
                double arcRadius = Double.parseDouble(radiusText);
                height = new BigDecimal(height).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                width = MessageFormat.divide(width, bigDecimal, 10, RoundingMode.HALF_UP);
                webThickness = MessageFormat.divide(webThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                legThickness = MessageFormat.divide(legThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                arcRadius = MessageFormat.divide(arcRadius, bigDecimal, 10, RoundingMode.HALF_UP);
                // The plain H-section area plus 0.8584 x radius². With the H example's numbers
                // (height 200, width 100, web 8, leg 12) and radius 10, the result is 85.84 + 3808
                // = 3893.84.
                return new BigDecimal(arcRadius * 0.8584 * arcRadius + (width * 2.0 * legThickness + (height - legThickness * 2.0) * webThickness)).doubleValue();
            }
            case "T型(弧)": {
                ViewGroup rows = binding.inputRows;
                String heightText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String widthText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String webText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                String legText = ((EditText) rows.getChildAt(3).findViewById(R.id.et_value)).getText().toString();
                String radiusText = ((EditText) rows.getChildAt(4).findViewById(R.id.et_value)).getText().toString();
                double height = Double.parseDouble(heightText);
                double width = Double.parseDouble(widthText);
                double webThickness = Double.parseDouble(webText);
                double legThickness = Double.parseDouble(legText);
                double innerRadius = Double.parseDouble(radiusText);
                height = new BigDecimal(height).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                width = MessageFormat.divide(width, bigDecimal, 10, RoundingMode.HALF_UP);
                webThickness = MessageFormat.divide(webThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                legThickness = MessageFormat.divide(legThickness, bigDecimal, 10, RoundingMode.HALF_UP);
                innerRadius = MessageFormat.divide(innerRadius, bigDecimal, 10, RoundingMode.HALF_UP);
                // The plain T-section area plus 0.429 x inner radius². With the T example's
                // numbers (height 100, width 80, web 6, leg 10) and radius 10, the result is 42.9
                // + 1340 = 1382.9.
                return new BigDecimal(0.429 * innerRadius * innerRadius + (width * legThickness + (height - legThickness) * webThickness)).doubleValue();
            }
            case "平椭圆管": {
                ViewGroup rows = binding.inputRows;
                String widthText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String heightText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String wallText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                double width = Double.parseDouble(widthText);
                double height = Double.parseDouble(heightText);
                double wall = Double.parseDouble(wallText);
                width = new BigDecimal(width).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                height = MessageFormat.divide(height, bigDecimal, 10, RoundingMode.HALF_UP);
                // The wall is scaled through BigDecimal like the width and doubled at once, so
                // doubleWall already holds both walls in scaled units.
                double doubleWall = new BigDecimal(wall).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue() * 2.0;
                double innerHeight = height - doubleWall;
                double halfHeight = height / 2.0;
                double innerHalfHeight = innerHeight / 2.0;
                // Two half-circle ends plus the straight middle, minus the same shape shrunk by
                // the wall. Worked with divisor 1: width 100, height 40 and wall 5 give inner
                // height 30, so 400 x pi + 60 x 40 - (100 - 30 - 10) x 30 - 225 x pi, which is
                // 1256.64 + 2400 - 1800 - 706.86, about 1149.78.
                return new BigDecimal(halfHeight * Math.PI * halfHeight + (width - height) * height
                        - (width - innerHeight - doubleWall) * innerHeight - Math.PI * innerHalfHeight * innerHalfHeight).doubleValue();
            }
            case "不等边角(弧)": {
                ViewGroup rows = binding.inputRows;
                String heightText = ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String widthText = ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String thicknessText = ((EditText) rows.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                String innerRadiusText = ((EditText) rows.getChildAt(3).findViewById(R.id.et_value)).getText().toString();
                String endRadiusText = ((EditText) rows.getChildAt(4).findViewById(R.id.et_value)).getText().toString();
                double height = Double.parseDouble(heightText);
                double width = Double.parseDouble(widthText);
                double thickness = Double.parseDouble(thicknessText);
                double innerRadius = Double.parseDouble(innerRadiusText);
                double endRadius = Double.parseDouble(endRadiusText);
                height = new BigDecimal(height).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                width = MessageFormat.divide(width, bigDecimal, 10, RoundingMode.HALF_UP);
                thickness = MessageFormat.divide(thickness, bigDecimal, 10, RoundingMode.HALF_UP);
                innerRadius = MessageFormat.divide(innerRadius, bigDecimal, 10, RoundingMode.HALF_UP);
                endRadius = MessageFormat.divide(endRadius, bigDecimal, 10, RoundingMode.HALF_UP);
                // Unequal angle plus the arc term. Example with divisor 1: height 80, width 50,
                // thickness 5, inner radius 6 and end radius 3 give (36 - 18) x 0.215 = 3.87 plus
                // (80 + 50 - 5) x 5 = 625, so 628.87.
                return new BigDecimal((innerRadius * innerRadius - 2.0 * endRadius * endRadius) * 0.215 + (height + width - thickness) * thickness).doubleValue();
            }
            default:
                // Any type without its own case, including names that only getFormula knows such
                // as 弯头, 圆锥型, 实心球 and 空心球, lands here: row 0 is read as a diameter, halved to a
                // radius and turned into pi x r². Entry 10 with divisor 1 gives radius 5 and about
                // 78.54.
                if (binding.inputRows.getChildCount() > 0) {
                    double value = Double.parseDouble(((EditText) binding.inputRows.getChildAt(0).findViewById(R.id.et_value)).getText().toString());
                    value = new BigDecimal(value).divide(bigDecimal, 10, RoundingMode.HALF_UP).doubleValue();
                    value = value / 2.0;
                    return new BigDecimal(value * (Math.PI * value)).doubleValue();
                }
                // With no input rows nothing is parsed and the area is 0.0, so callers cannot tell
                // an empty layout from a zero-sized part.
                return 0.0;
        }
    }

    /**
     * 获得网络类型
     */
    public static int getNetworkType(Context context) {
        // Looks up the current network through TaskRunner.run with a NetworkInfoCall built from
        // the application context and maps it to an int: 1 for a Wi-Fi connection, for a mobile
        // connection the candidate whose mapped subtype equals NetworkInfo.getSubtype(), and 16 in
        // every other case. Every exception inside the try, including a failed cast of the task
        // result, is swallowed and also gives 16.
        try {
            ConcurrentHashMap<?, ?> pending = TaskRunner.pending;
            // A null context is passed on as a null application context rather than rejected;
            // whatever that makes the task do, a failure ends in the catch below and returns 16.
            Context appContext = context == null ? null : context.getApplicationContext();
            TimeUnit unit = TimeUnit.SECONDS;
            NetworkInfo networkInfo = (NetworkInfo) TaskRunner.run(2, 10L, unit, new TaskOptions(), new NetworkInfoCall(appContext, 1), false, 10L,
                    unit, null, false);
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int subType = networkInfo.getSubtype();
                // The loop is a reverse lookup: for each candidate i the switch gives the system
                // subtype it matches, and the first equal one is returned. The sixteen mapped
                // values are all different, so at most one candidate can match; for example a
                // subtype of 12 returns 7 and a subtype of -1 returns 16. A mobile subtype missing
                // from the table leaves the loop and returns 16.
                for (int i : Appender.values(16)) {
                    // subtype reported by the system for each network type
                    int netTypeTemp;
                    switch (i) {
                        case 1:
                            netTypeTemp = 0;
                            break;
                        case 2:
                            netTypeTemp = 1;
                            break;
                        case 3:
                            netTypeTemp = 2;
                            break;
                        case 4:
                            netTypeTemp = 4;
                            break;
                        case 5:
                            netTypeTemp = 5;
                            break;
                        case 6:
                            netTypeTemp = 6;
                            break;
                        case 7:
                            netTypeTemp = 12;
                            break;
                        case 8:
                            netTypeTemp = 8;
                            break;
                        case 9:
                            netTypeTemp = 3;
                            break;
                        case 10:
                            netTypeTemp = 13;
                            break;
                        case 11:
                            netTypeTemp = 11;
                            break;
                        case 12:
                            netTypeTemp = 9;
                            break;
                        case 13:
                            netTypeTemp = 10;
                            break;
                        case 14:
                            netTypeTemp = 15;
                            break;
                        case 15:
                            netTypeTemp = 20;
                            break;
                        case 16:
                            netTypeTemp = -1;
                            break;
                        // A candidate outside 1 to 16 reaches throw null, which raises
                        // NullPointerException; the outer catch turns that into the fallback 16.
                        default:
                            throw null;
                    }
                    if (netTypeTemp == subType) {
                        return i;
                    }
                }
            } else if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            }
        } catch (Exception e) {
        }
        return 16;
    }

    /**
     * 获取公式
     */
    public static String getFormula(String type) {
        // Returns fixed display text for the type, or the empty string when no case matches; a
        // null type throws NullPointerException. Lines are separated by newlines, and the two-mode
        // types 圆管, 六角管 and 十字型 hold both variants, each headed by its mode name and separated by
        // a blank line. The keys only partly match calcSection: H型 and 槽型 share one text here, and
        // 线材 gets text separate from 钢筋 and 螺纹钢 although calcSection handles the three alike.
        String formula = "";
        switch (type) {
            case "等边角(弧)":
                formula = "截面积 = (2 x 边宽 - 边厚) x 边厚 + 0.215 x (内弧半径² - 2 x 端弧半径²)\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "槽型(弧)":
                formula = "截面积 = 高度 x 腰厚 + 2 x 平均腿厚 x (腿长 - 腰厚) + 0.349 x 内弧半径² - 端弧半径²)  \n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "C型":
                formula = "截面积 = 厚度 x (高度一 + 2 x 高度二) + 2 x 厚度 x (宽度 - 2 x 厚度)\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "H型":
            case "槽型":
                formula = "截面积 = 腰厚 x (高度 - 2 x 腿厚) + 2 x 宽度 x 腿厚 \n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "L型":
                formula = "截面积 = 长边 x 长边厚 + 短边厚 x (短边 - 长边厚) + 0.215 x (内弧半径² - 端弧半径²)\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "T型":
                formula = "截面积 = 腰厚 x (高度 - 腿厚) + 宽度 x 腿厚\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "Z型":
                formula = "截面积 = 2 x [高度 + (腿宽 - 腰厚 + 钩子长度 - tan(角度 ÷ 2) x 腰厚] x 腰厚 \n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "圆管":
                formula = "壁厚\n" +
                        "截面积 = π x [(外径 ÷ 2)² - (外径 ÷ 2 - 壁厚)²]\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度\n\n" +
                        "内径\n" +
                        "截面积 = π x [(外径 ÷ 2)² - (内径 ÷ 2)²]\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "弯头":
                formula = "截面积 = 壁厚 x (外径 - 壁厚) x π\n" +
                        "中性轴长度 = 2 x π x 弯曲半径 x 角度 ÷ 360\n" +
                        "体积 = 截面积 x 中性轴长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "方型":
                formula = "截面积 = 边长 x 边长\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "方管":
                formula = "截面积 = 边长² - (边长 - 2 x 厚度)²\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "板型":
            case "中厚板":
            case "热轧板":
                formula = "截面积 = 厚度 x 宽度\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "梯型":
                formula = "截面积 = (上底宽 + 下底宽) x 高度 ÷ 2 \n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "盒型":
                formula = "截面积 = 2 x 宽度 x 腿厚 + 2 x (高度 - 2 x 腿厚) x 腰厚 \n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "矩型":
                formula = "截面积 = 宽度 x 厚度\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "矩管":
                formula = "截面积 = 高度 x 宽度 - (高度 - 2 x 厚度) x (宽度 - 2 x 厚度) \n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "线材":
                formula = "重量 = 6.165 x 直径² x 长度";
                break;
            case "钢筋":
            case "螺纹钢":
                formula = "重量 = 6.17 x 直径² x 长度";
                break;
            case "三角型":
                formula = "截面积 = (√3 / 4) × 边长 × 边长\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "八角型":
                formula = "截面积 = 2 ÷ (1 + √2) x 宽度 x 宽度\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "六角型":
                formula = "截面积 = √3 ÷ 2 x 宽度 x 宽度\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "六角管":
                formula = "壁厚\n" +
                        "截面积 = √3 ÷ 2 x [宽度² - (宽度 - 2 x 壁厚)²]\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度\n\n" +
                        "内径\n" +
                        "截面积 = √3 ÷ 2 x (宽度² - 内径²)\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "十字型":
                formula = "等边\n" +
                        "截面积 = 4 x 腿宽 x 腿厚 + (高度 + 宽度 - 4 x 腿厚 - 腰厚) x 腰厚 \n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度\n\n" +
                        "不等边\n" +
                        "截面积 = 2 x 腿厚一 x 腿宽一 + 2 x 腿厚二 x 腿宽二 + (高度 - 2 x 腿厚一) x 腰厚一 + (宽度 - 2 x 腿厚二) x 腰厚二 + 腰厚一 x 腰厚二\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "圆柱型":
                formula = "截面积 = π x (直径 ÷ 2)²\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "圆锥型":
                formula = "体积 = 底部直径² x π x 高度 ÷ 3 \n" +
                        "重量 = 体积 x 密度";
                break;
            case "实心球":
                formula = "体积 = 4 ÷ 3 x π x (球体直径 ÷ 2)³ \n" +
                        "重量 = 体积 x 密度";
                break;
            case "工字型":
                formula = "截面积 = 高度 x 腰厚 + 2 x 平均腿厚 x (腿长 - 腰厚) + 0.615 x (内弧半径² - 端弧半径²)\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "梯型管":
            case "直角梯管":
                formula = "截面积 = (上底宽 + 下底宽) x 高度 ÷ 2 - (上底宽 + 下底宽 - 4 x 壁厚) x (高度 - 2 x 壁厚) ÷ 2 \n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "椭圆管":
                formula = "截面积 = π x 长直径 x 短直径 ÷ 4 - π x (长直径 ÷ 2 - 壁厚) x (短直径 ÷ 2 - 壁厚)\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "空心球":
                formula = "体积 = 4 ÷ 3 x π x [(球体直径 ÷ 2)³ - (球体直径 ÷ 2 - 壁厚)³]\n" +
                        "重量 = 体积 x 密度";
                break;
            case "等边角":
                formula = "截面积 = (2 x 宽度 - 厚度) x 厚度\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "不等边角":
                formula = "截面积 = (高度 + 宽度 - 厚度) x 厚度\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "三角型管":
                formula = "截面积 = 3 × 厚度 × (边长 - √3 × 厚度)\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "八角圆管":
                formula = "截面积 = 2 ÷ (1 + √2) x 宽度² - π x (内圆直径 ÷ 2)²\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "六角圆管":
                formula = "截面积 = √3 ÷ 2 x 宽度² - π x (内圆直径 ÷ 2)²\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "H型(弧)":
                formula = "截面积 = 腰厚 x (高度 - 2 x 腿厚) + 2 x 宽度 x 腿厚 + 0.8584 x 圆弧半径² \n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "T型(弧)":
                formula = "截面积 = 腰厚 x (高度 - 腿厚) + 宽度 x 腿厚 + 0.429 x 内弧半径² \n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "平椭圆管":
                formula = "截面积 = (宽度 - 高度) x 高度 + π x (高度 ÷ 2)² - (宽度 - 4 x 壁厚) x (高度 - 2 x 壁厚) -  π x (高度 ÷ 2 - 壁厚)\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
            case "不等边角(弧)":
                formula = "截面积 = (高度 + 宽度 - 厚度) x 厚度 + 0.215 x (内弧半径² - 2 x 端弧半径²)\n" +
                        "体积 = 截面积 x 长度\n" +
                        "重量 = 体积 x 密度";
                break;
        }
        return formula;
    }

    /**
     * 获取表格值
     */
    public static double getTableValue(float index, String type) {
        // Looks up a fixed value by type keyword and size. The type is tested with contains in the
        // order 菱形, 扁豆, 圆豆, so a string holding more than one keyword uses the first table that
        // matches, and a null type throws NullPointerException. index is compared for exact
        // equality; 2.5, 3.5, 4.5 and 5.5 are exact in binary, so a float of the same value equals
        // the double literal. Any other size, such as 6.5 or 2.49, or a type with none of the
        // keywords, returns 0; for example 4.5 with a type containing 扁豆 returns 3.64.
        double val = 0;
        if (type.contains("菱形")) {
            if (index == 2.5) {
                val = 2.16;
            } else if (index == 3.0f) {
                val = 2.56;
            } else if (index == 3.5) {
                val = 2.95;
            } else if (index == 4.0f) {
                val = 3.34;
            } else if (index == 4.5) {
                val = 3.73;
            } else if (index == 5.0f) {
                val = 4.23;
            } else if (index == 5.5) {
                val = 4.62;
            } else if (index == 6.0f) {
                val = 5.01;
            } else if (index == 7.0f) {
                val = 5.9;
            } else if (index == 8.0f) {
                val = 6.68;
            }
        } else if (type.contains("扁豆")) {
            if (index == 2.5) {
                val = 2.13;
            } else if (index == 3.0f) {
                val = 2.44;
            } else if (index == 3.5) {
                val = 2.84;
            } else if (index == 4.0f) {
                val = 3.24;
            } else if (index == 4.5) {
                val = 3.64;
            } else if (index == 5.0f) {
                val = 4.05;
            } else if (index == 5.5) {
                val = 4.43;
            } else if (index == 6.0f) {
                val = 4.84;
            } else if (index == 7.0f) {
                val = 5.26;
            } else if (index == 8.0f) {
                val = 5.64;
            }
        } else if (type.contains("圆豆")) {
            if (index == 2.5) {
                val = 2.11;
            } else if (index == 3.0f) {
                val = 2.43;
            } else if (index == 3.5) {
                val = 2.83;
            } else if (index == 4.0f) {
                val = 3.23;
            } else if (index == 4.5) {
                val = 3.62;
            } else if (index == 5.0f) {
                val = 4.02;
            } else if (index == 5.5) {
                val = 4.41;
            } else if (index == 6.0f) {
                val = 4.81;
            } else if (index == 7.0f) {
                val = 5.24;
            } else if (index == 8.0f) {
                val = 5.62;
            }
        }
        return val;
    }

    /**
     * Reads the Meizu open id through its content provider, reusing the cached value until it expires.
     */
    @Override
    public String getOaid(Context context) {
        // Returns null when no context is given or the application object cannot be reached;
        // otherwise returns the cached id while its expiry lies in the future, or queries the
        // content provider and caches the value and expiry it reports.
        String id = null;
        if (context != null) {
            Context application;
            try {
                // The reflected currentApplication method is looked up only while
                // AppContexts.currentApplication is null and then kept there, so later calls just
                // invoke it. Any reflection or invocation failure leaves application null, which
                // makes the method return null.
                if (AppContexts.currentApplication == null) {
                    Class<?> activityThread = Class.forName("android.app.ActivityThread");
                    (AppContexts.currentApplication = activityThread.getMethod("currentApplication")).setAccessible(true);
                }
                application = (Context) AppContexts.currentApplication.invoke(null);
            } catch (Exception e) {
                e.toString();
                application = null;
            }
            // Support is first checked with false against the reflected application, and the query
            // below only runs after a second check with true against the caller's application
            // context.
            if (application == null ? false : OpenIdHelper.getInstance().isSupported(application, false)) {
                OpenIdHelper helper = OpenIdHelper.getInstance();
                Context applicationContext = context.getApplicationContext();
                OpenIdCache cache = (OpenIdCache) helper.cache;
                // OpenIdHelper.getInstance() returns one helper whose cache is shared by every
                // call, so a fetched value is reused by all callers until expireTime passes.
                // expireTime is compared with System.currentTimeMillis(), so it holds an absolute
                // time in milliseconds.
                if (cache.expireTime > System.currentTimeMillis()) {
                    id = (String) cache.value;
                } else if (helper.isSupported(applicationContext, true)) {
                    Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                    Cursor cursor = null;
                    try {
                        // The cache key is the only selection argument; projection, selection and
                        // sort order are all null.
                        cursor = applicationContext.getContentResolver()
                                .query(uri, null, null, new String[]{(String) cache.key}, null);
                        if (cursor != null) {
                            // The parsed value and expiry are stored in the shared cache before
                            // the result code is checked, so a result with a failing code still
                            // replaces the cached value and sets how long it is reused.
                            OpenIdResult result = OpenIdHelper.parse(cursor);
                            id = result.value;
                            cache.value = id;
                            cache.expireTime = result.expireTime;
                            // Any code other than 1000 calls invalidate on the helper and then
                            // checks support again, with and without forcing.
                            if (result.code != 1000) {
                                helper.invalidate(applicationContext);
                                if (!helper.isSupported(applicationContext, false)) {
                                    boolean forced = helper.isSupported(applicationContext, true);
                                    "not support, forceQuery isSupported: ".concat(String.valueOf(forced));
                                }
                            }
                        } else if (helper.isSupported(applicationContext, false)) {
                            boolean forced = helper.isSupported(applicationContext, true);
                            "forceQuery isSupported : ".concat(String.valueOf(forced));
                        }
                    } catch (Exception e) {
                        // Exceptions from the query or from parsing are swallowed, and id is
                        // returned with whatever was assigned before the failure, null if it
                        // failed before the parse finished.
                        e.getMessage();
                    } finally {
                        // The cursor is closed on every path through the try, including after an
                        // exception.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                return id;
            }
        }
        return null;
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        // data must be a ResourceHolder whose get() returns a GifDrawable, otherwise the casts
        // throw ClassCastException.
        GifDrawable drawable = (GifDrawable) ((ResourceHolder) data).get();
        try {
            // Writes the drawable's backing buffer straight to the file through
            // ByteBufferUtil.toFile; true means the write finished, and an IOException is turned
            // into false instead of being thrown.
            ByteBufferUtil.toFile(drawable.getBuffer(), file);
            return true;
        } catch (IOException e) {
            Log.isLoggable("GifEncoder", Log.WARN);
            return false;
        }
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // Allocates a new bitmap on every call rather than reusing one; Bitmap.createBitmap throws
        // IllegalArgumentException when width or height is zero or negative.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        // Behaves exactly like get: a newly created bitmap, never one handed back through put.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public int getEncodeStrategy(EncodeOptions options) {
        // Returns 1 for every options value, including null.
        return 1;
    }

    /**
     * g, h, onResult and trimMemory have empty bodies, so calls to them have no effect; trimMemory
     * has nothing to release because get and getDirty never keep a bitmap and put recycles what it
     * receives.
     */
    @Override
    public void g() {
    }

    @Override
    public void h() {
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void put(Bitmap bitmap) {
        // Recycles the bitmap at once instead of keeping it, so a bitmap passed to put must not be
        // drawn or read afterwards; a null bitmap throws NullPointerException.
        bitmap.recycle();
    }

    @Override
    public Boolean apply(Object object) {
        // Accepts only strings and null; every other object, including numbers and character
        // sequences that are not String, yields false.
        return object instanceof String || object == null;
    }

    /**
     * Adds nothing to the digest, so neither keyBytes nor value changes any key computed from
     * messageDigest.
     */
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    @Override
    public void onDecodeComplete(Bitmap bitmap, BitmapStore store) {
    }

    /**
     * Every video callback from here to onVideoCached has an empty body, so video events from the
     * ad view are received and dropped without any state change.
     */
    @Override
    public void onVideoError(NativeExpressADView p0, AdError p1) {
    }

    @Override
    public void onVideoInit(NativeExpressADView p0) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView p0) {
    }

    @Override
    public void onVideoReady(NativeExpressADView p0, long p1) {
    }

    @Override
    public void onVideoStart(NativeExpressADView p0) {
    }

    @Override
    public void onVideoPause(NativeExpressADView p0) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView p0) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView p0) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView p0) {
    }

    @Override
    public void onVideoCached(NativeExpressADView p0) {}

    public void applyOffset(float x, float y, float z, ShapePath shape) {
        // Draws a single line to (x, 0) on the shape; y and z are ignored, so the path always ends
        // on the zero line whatever offsets are passed.
        shape.lineTo(x, 0.0f);
    }

    public boolean matches(CharSequence charSequence) {
        // Returns false for every input, including null and empty text.
        return false;
    }

    @Override
    public void onAdaptBefore(Object target, Activity activity) {
        Locale locale = Locale.ENGLISH;
        // Logs the target's class name followed by onAdaptBefore! through AutoSizeLog; a null
        // target throws NullPointerException here.
        AutoSizeLog.d(target.getClass().getName() + " onAdaptBefore!");
    }

    @Override
    public void onAdaptAfter(Object target, Activity activity) {
        Locale locale = Locale.ENGLISH;
        // Logs the target's class name followed by onAdaptAfter! through AutoSizeLog; a null
        // target throws NullPointerException here as well.
        AutoSizeLog.d(target.getClass().getName() + " onAdaptAfter!");
    }

    public boolean isSpecialCase() {
        // True only when the runtime object also implements ResultCallback; this class does not,
        // so a plain SectionCalculator returns false and only a subclass that adds ResultCallback
        // returns true.
        return this instanceof ResultCallback;
    }
}
