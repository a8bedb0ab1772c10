/*
 * Works out the weight of a metal part from its section parameters, material density, length and
 * piece count, or the length from a given weight, and shows per-piece and total results with
 * optional prices. onCreate builds the view binding, and initViews turns productName into one
 * input row per section parameter in llParams. initViews then restores a viewed record, a default
 * template or a saved draft, in that order of precedence. validateAndCalculate checks the visible
 * rows and hands off to calculateVolume or calculateLength, which read the shared unit-scale
 * fields and then either open a save dialog or store a draft. EventBus events for material and
 * template choices are only received between onStart and onStop, and both ad managers are created
 * in onCreate and released in onDestroy.
 */
package com.renrebex.metal.ui.part_home;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.ParamFocusChangeListener;
import androidx.appcompat.widget.KeyboardLayoutListener;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads2.AdSdkManager;
import app.ads2.FeedAdLoader;
import app.ads2.RewardVideoManager;
import calc.CalcClickListener;
import calc.CalcResultCallback;
import calc.InputFocusChangeListener;
import calc.MaterialLoadCallback;
import calc.MaterialTypeClickListener;
import calc.RewardUnlockCallback;
import calc.SimpleToggleClickListener;
import calc.ItemWrapper;
import app.compat.AppHelper;
import app.identity.CalcBinding;
import app.ui.dialog.UnitPickerDialog;
import app.core2.HolderAdapter;
import app.data.DataHelper;
import app.material.adapter.ActionClickListener;
import observer.ResponseObserver;
import report.ErrorReporter;
import schedulers.RxSchedulers;
import steel.calc.SectionCalculator;
import format.MessageFormat;
import tasks.PostTask;
import app.template.TemplateSheetFragment;
import app.ui.DismissClickListener;
import app.ui.ToastUtils;
import app.util.MediaUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.ViewLookup;
import com.bumptech.glide.ApiServices;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.NLog;
import com.drarania.common.utils_common.NToast;
import com.renrebex.metal.R;
import com.renrebex.metal.model.MaterialDensityModel;
import com.renrebex.metal.model.MessageEvent;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.ui.base.BaseActivity;
import com.renrebex.metal.ui.part_home.model.CalcSaveItemModel;
import com.renrebex.metal.ui.part_home.model.CalcTemplateModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Registered under a router path so other screens can open it by path. productName and
 * savedCalcJson are plain public fields that initViews reads, so they must be set before it runs.
 * A null productName would fail on the first string test.
 */
@Route(path = "/app/home/CalcActivity")
public class CalcActivity extends BaseActivity {
    public static final int NO_FLAG = 0;
    /**
     * Assigned in onCreate only after every required view has been found. Nearly every method
     * dereferences it without a check; loadFeedAd is the one that tests it for null.
     */
    public CalcBinding binding;
    /**
     * Built in initViews, and dismissed when a TEMPLATE_USE_CODE event applies a template.
     */
    public TemplateSheetFragment templateDialog;
    /**
     * Drives every branch choice in layout, validation and calculation. The branches test it in a
     * fixed order and the first test that holds wins, so moving a branch can change which formula
     * or icon a product gets.
     */
    public String productName;
    /**
     * JSON of a CalcSaveItemModel. When it is non-empty, initViews shows that record read-only and
     * skips both the default template and the draft.
     */
    public String savedCalcJson;
    /**
     * Screen height in pixels, read by scrollToFocusedField to find where the keyboard starts. If
     * it stays 0, keyboardTop comes out negative and every focused field counts as covered.
     */
    public int screenHeight;
    /**
     * Created in onCreate; onDestroy stops it, clears its handler and destroys its native ad.
     */
    public FeedAdLoader feedAdManager;
    public RewardVideoManager rewardAdManager;
    /**
     * Its target is set to this activity in initViews; showTemplateTitleDialog casts that target
     * to Activity, so it must be set before that dialog is opened.
     */
    public HolderAdapter dialogHelper;
    /**
     * Supplies the section area from the parameter rows, the formula text for the header button,
     * and table factors for the per-unit-length products.
     */
    public SectionCalculator calcHelper;
    /**
     * Searched by id when a MATERIAL_SELECT event arrives. An id with no matching entry leaves the
     * material and density shown unchanged.
     */
    public final ArrayList<MaterialDensityModel> materialList = new ArrayList<>();
    /**
     * Calculations divide every section input by x = 10 / paramUnitScale. With scale 1, x is 10
     * and an input of 50 becomes 5. With scale 10 the input is unchanged, and with 1000 an input
     * of 50 becomes 5000.
     */
    public int paramUnitScale = 1;
    /**
     * Scales the entered length the same way: l = length / (10 / lengthUnitScale). With the
     * default 1000 an entry of 2 becomes 200, with 10 it stays 2, and with 1 it becomes 0.2.
     */
    public int lengthUnitScale = 1000;
    /**
     * Multiplies the entered weight in calculateLength; with the default 1000 an entry of 5
     * becomes 5000.
     */
    public int weightUnitScale = 1000;
    /**
     * The unit price is divided by this before being multiplied by the weight. The values assigned
     * here are 1, 1000 and 1000000, and dividing by a power of ten always terminates.
     * BigDecimal.divide without a scale throws ArithmeticException when the exact quotient does
     * not terminate, so another value could fail there.
     */
    public int priceUnitScale = 1000;
    /**
     * Unit key for the section inputs. It is shown on each row's tv_type, stored as that view's
     * tag, and saved with drafts so the matching paramUnitScale can be restored.
     */
    public String paramUnit = "";
    /**
     * Product names split from the comma-separated SPU_SAVE_MATERIAL preference. If this product
     * is in the list, its own saved material and density are shown instead of the last material
     * picked.
     */
    public final ArrayList<String> savedMaterials = new ArrayList<>();
    /**
     * singleLength and totalLength are set by calculateLength, in the internal length unit, before
     * output conversion.
     */
    public double singleLength = 0.0;
    public double totalLength = 0.0;
    /**
     * Despite the names, singleVolume and totalVolume hold weights, either volume times density or
     * a coefficient result, before output conversion. Price calculation reads them directly.
     */
    public double singleVolume = 0.0;
    public double totalVolume = 0.0;

    /**
     * Reads the decimal-places preference, default "6", and builds a pattern of "#." followed by
     * that many '#'. Six gives "#.######", which shows up to six decimals and drops trailing
     * zeros. A negative value is raised to 0. A non-numeric stored value makes parseInt throw, and
     * the calculating callers catch and report that.
     */
    public static DecimalFormat buildDecimalFormat() {
        int pointNum = Integer.parseInt(SPUtils.getInstance("").getString("SPU_POINT_NUM", "6"));
        if (pointNum < 0) pointNum = 0;
        StringBuffer buffer = new StringBuffer("#.");
        for (int i = 0; i < pointNum; i++) buffer.append("#");
        return new DecimalFormat(buffer.toString());
    }


    /**
     * Computes weight from shape parameters. It parses the count, price and length, reads the
     * density shown in tvValue, and picks one formula by productName to get area, body volume and
     * per-piece weight. It then multiplies by the count, formats and converts to the chosen output
     * unit, prices the result, scrolls to the results and saves. Any parse failure, such as an
     * empty row, ends in the catch, which reports the error and leaves earlier results on screen.
     */
    public final void calculateVolume(boolean needSave) {
        try {
            // Closes the soft keyboard first so the result area can be seen when the view scrolls
            // down.
            hideKeyboard();
            String numStr = binding.etOtherNumber.getText().toString();
            String priceStr = binding.etOtherPrice.getText().toString();
            String lengthStr = binding.etOtherLength.getText().toString();
            // An empty length counts as 0, which matters only to formulas that use l.
            double newLength = (lengthStr.length() == 0) ? 0 : Double.parseDouble(lengthStr);
            // The count defaults to 1. "0" or "-3" leave it at 1, "4" gives 4, and "2.5" makes
            // parseInt throw, which is caught below.
            int newNum = 1;
            if (!TextUtils.isEmpty(numStr)) {
                int computed = Integer.parseInt(numStr);
                if (computed >= 1) newNum = computed;
            }
            double unitPrice = 0;
            if (!TextUtils.isEmpty(priceStr)) unitPrice = Double.parseDouble(priceStr);
            // new BigDecimal(double) keeps the exact binary value of 10 / lengthUnitScale, so the
            // quotient is rounded HALF_UP to 10 places. Example: scale 1000 gives a divisor of
            // 0.01, and a length of 2 becomes 200.
            double l = new BigDecimal(newLength).divide(new BigDecimal(10.0 / lengthUnitScale), 10, RoundingMode.HALF_UP).doubleValue();
            // Density comes from the text view, not a field, so an empty or non-numeric tvValue
            // throws and the calculation stops in the catch.
            double density = Double.parseDouble(binding.tvValue.getText().toString());

            double singleArea;
            double singleBody;
            if (productName.equals("")) {
                //按直径计算球体积
                double x = new BigDecimal(10.0 / paramUnitScale).doubleValue();
                double tiaoW = Double.parseDouble(((EditText) binding.llParams.getChildAt(0).findViewById(R.id.et_value)).getText().toString());
                tiaoW = new BigDecimal(tiaoW).divide(new BigDecimal(x), 10, RoundingMode.HALF_UP).doubleValue();
                // Sphere volume 4/3·π·(d/2)³ from the first row. Example: d = 10 gives 125·4π/3 ≈
                // 523.6.
                singleBody = Math.pow(tiaoW / 2, 3) * (4 * Math.PI) / 3;
                singleBody = new BigDecimal(singleBody).doubleValue();
                singleVolume = new BigDecimal(singleBody).multiply(new BigDecimal(density)).doubleValue();
                // Area is left at 0, so the area field is not rewritten for this shape.
                singleArea = 0.0;
            } else if (productName.equals("")) {
                //按外径和壁厚计算空心球体积
                double x = new BigDecimal(10.0 / paramUnitScale).doubleValue();
                // Reads the outer diameter from row 0 and the wall thickness from row 1, both
                // rescaled by x.
                double tiaoW = Double.parseDouble(((EditText) binding.llParams.getChildAt(0).findViewById(R.id.et_value)).getText().toString());
                double tiaoH = Double.parseDouble(((EditText) binding.llParams.getChildAt(1).findViewById(R.id.et_value)).getText().toString());
                tiaoW = new BigDecimal(tiaoW).divide(new BigDecimal(x), 10, RoundingMode.HALF_UP).doubleValue();
                tiaoH = new BigDecimal(tiaoH).divide(new BigDecimal(x), 10, RoundingMode.HALF_UP).doubleValue();
                //外面体积
                double wv = Math.pow(tiaoW / 2, 3) * (4 * Math.PI) / 3;
                //里面体积
                double hv = Math.pow(tiaoW / 2 - tiaoH, 3) * (4 * Math.PI) / 3;
                // Shell volume is the outer sphere minus an inner one whose radius is d/2 − t.
                // Example: d = 10 and t = 1 give 523.6 − 268.1 ≈ 255.5.
                singleBody = wv - hv;
                singleBody = new BigDecimal(singleBody).doubleValue();
                singleVolume = new BigDecimal(singleBody).multiply(new BigDecimal(density)).doubleValue();
                singleArea = 0.0;
            } else if (productName.contains("")) {
                //圆锥体积：π*r*r*h/3
                double x = new BigDecimal(10.0 / paramUnitScale).doubleValue();
                double w, h;
                // Row 0 is used as the height and row 1 as the diameter, which is halved into r
                // below. Length l is not used here.
                String sjWStr = ((EditText) binding.llParams.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String sjHStr = ((EditText) binding.llParams.getChildAt(1).findViewById(R.id.et_value)).getText().toString();

                w = Double.parseDouble(sjWStr);
                h = Double.parseDouble(sjHStr);

                w = new BigDecimal(w).divide(new BigDecimal(x), 10, RoundingMode.HALF_UP).doubleValue();
                h = new BigDecimal(h).divide(new BigDecimal(x), 10, RoundingMode.HALF_UP).doubleValue();

                double r = h / 2;
                // Cone volume π·r²·w/3. Example: w = 30 and row 1 = 10 give r = 5 and π·25·30/3 ≈
                // 785.4.
                singleBody = new BigDecimal(Math.PI * r * r * w / 3.0).doubleValue();
                singleVolume = new BigDecimal(singleBody).multiply(new BigDecimal(density)).doubleValue();
                singleArea = 0.0;
            } else if (productName.contains("")) {
                //按单位长度重量换算
                double x = new BigDecimal(10.0 / paramUnitScale).doubleValue();
                String sjWStr = ((EditText) binding.llParams.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String sjHStr = ((EditText) binding.llParams.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                // Row 0 is parsed as a float because it is the lookup key passed to getTableValue
                // together with productName. Only row 1 is rescaled by x.
                float w = Float.parseFloat(sjWStr);
                double h = Double.parseDouble(sjHStr);
                h = new BigDecimal(h).divide(new BigDecimal(x), 10, RoundingMode.HALF_UP).doubleValue();
                double factor = calcHelper.getTableValue(w, productName);
                // The table factor is scaled by density / 7.85 and then multiplied by h and the
                // scaled length. Example: factor 2, density 7.85, h 1 and l 200 give 400.
                // calculateLength inverts this exact expression.
                singleVolume = new BigDecimal(factor * density / 7.85 * h * l).doubleValue();
                // For this shape the body volume is derived backwards from the weight, rather than
                // from geometry.
                singleBody = new BigDecimal(singleVolume / density).doubleValue();
                singleArea = 0.0;
            } else if (productName.contains("")) {
                //按角度计算环形体积
                double x = new BigDecimal(10.0 / paramUnitScale).doubleValue();
                double w, h, t, angle;

                // Reads four rows. The first three are rescaled by x; the fourth is an angle in
                // degrees and is used as entered.
                String tiaoW = ((EditText) binding.llParams.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String tiaoH = ((EditText) binding.llParams.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                String proportionStr = ((EditText) binding.llParams.getChildAt(2).findViewById(R.id.et_value)).getText().toString();
                String angleStr = ((EditText) binding.llParams.getChildAt(3).findViewById(R.id.et_value)).getText().toString();

                double wValue = Double.parseDouble(tiaoW);
                double hValue = Double.parseDouble(tiaoH);
                double tValue = Double.parseDouble(proportionStr);
                double angleValue = Double.parseDouble(angleStr);

                w = new BigDecimal(wValue).divide(new BigDecimal(x), 10, RoundingMode.HALF_UP).doubleValue();
                h = new BigDecimal(hValue).divide(new BigDecimal(x), 10, RoundingMode.HALF_UP).doubleValue();
                t = new BigDecimal(tValue).divide(new BigDecimal(x), 10, RoundingMode.HALF_UP).doubleValue();
                angle = new BigDecimal(angleValue).doubleValue();

                // Area is (w − h)·h·π. Example, with x = 1: w = 10 and h = 2 give 8·2π ≈ 50.27.
                singleArea = new BigDecimal((w - h) * (h * Math.PI)).doubleValue();

                // The area is swept along a fraction angle/360 of a circle of radius t. Example: t
                // = 5 and angle 180 give 0.5·2π·5·50.27 ≈ 789.6.
                singleBody = new BigDecimal(angle / 360 * 2 * t * Math.PI * singleArea).doubleValue();

                singleVolume = new BigDecimal(singleBody).multiply(new BigDecimal(density)).doubleValue();
            } else {
                NLog.d("==>FunctionActivity", "paramRatio：" + paramUnitScale);
                // General shapes take their cross-section area from calcSection, which reads the
                // rows in binding using paramUnitScale.
                singleArea = calcHelper.calcSection(paramUnitScale, productName, binding);
                NLog.d("==>FunctionActivity", "计算长度-横截面：" + singleArea);
                // A zero or negative area means the inputs give no section. A toast is shown and
                // the method returns before any result field is written.
                if (singleArea <= 0) {
                    ToastUtils.show("");
                    return;
                }
                // For most names the weight is area × length × density. The other names use a
                // fixed coefficient instead and ignore density.
                if (!"".equals(productName) && !"".equals(productName) && !"".equals(productName)) {
                    //根据横截面积 直接计算
                    singleBody = new BigDecimal(singleArea).multiply(new BigDecimal(l)).doubleValue();
                    singleVolume = new BigDecimal(singleBody).multiply(new BigDecimal(density)).doubleValue();
                } else {
                    //根据横截面积乘固定系数计算
                    singleVolume = new BigDecimal(singleArea * ("".equals(productName) ? 6.165 : 6.17) * l).doubleValue();
                    singleArea = 0.0;
                    singleBody = 0.0;
                }
            }
            //总重量
            totalVolume = new BigDecimal(singleVolume).multiply(new BigDecimal(newNum)).doubleValue();

            DecimalFormat df = buildDecimalFormat();
            // Area and body are written only when positive; otherwise the field keeps whatever
            // text it already had.
            if (singleArea > 0) {
                String value = df.format(singleArea);
                binding.tvResultArea.setText(value);
            }
            if (singleBody > 0) {
                String value = df.format(singleBody);
                binding.tvResultBody.setText(value);
            }

            // The output unit key is read from the tag stored under R.id.tv_name, which initViews
            // or applyTemplate set. A missing tag makes toString throw, and the catch reports it.
            String unitName = binding.tvResultWeightUnit.getTag(R.id.tv_name).toString();
            double outSingle = singleVolume, outTotal = totalVolume;
            // A unit is converted only when both the hash test and the equals test hold; any other
            // key shows the raw value. Example: dividing 3141.6 by 1000 shows 3.1416.
            int unitHash = unitName.hashCode();
            if (unitHash == 3420 && unitName.equals("")) {
                outSingle = new BigDecimal(singleVolume / 1000).doubleValue();
                outTotal = new BigDecimal(totalVolume / 1000).doubleValue();
            } else if (unitHash == 116 && unitName.equals("")) {
                outSingle = new BigDecimal(singleVolume / 1000000).doubleValue();
                outTotal = new BigDecimal(totalVolume / 1000000).doubleValue();
            }

            binding.tvResultWeight.setText(df.format(outSingle));
            binding.tvResultTotalWeight.setText(df.format(outTotal));

            //计算单重、总重的 单价，总价
            if (unitPrice != 0) {
                // Prices use the unconverted weight times unitPrice / priceUnitScale, so the
                // output weight unit does not change the price. Example: price 5, scale 1000 and
                // weight 3141.6 give 0.005 × 3141.6 = 15.708.
                double singlePri = new BigDecimal(singleVolume).multiply(new BigDecimal(unitPrice).divide(new BigDecimal(priceUnitScale))).doubleValue();
                double totalPri = new BigDecimal(totalVolume).multiply(new BigDecimal(unitPrice).divide(new BigDecimal(priceUnitScale))).doubleValue();

                binding.tvResultPrice.setText(df.format(singlePri));
                binding.tvResultTotalPrice.setText(df.format(totalPri));
            } else {
                binding.tvResultPrice.setText("");
                binding.tvResultTotalPrice.setText("");
            }

            binding.svInfo.fullScroll(ScrollView.FOCUS_DOWN);//滚动到底部
            NToast.shortToast(this, "");

            // Each successful run either asks for a record title, when needSave is true, or
            // silently overwrites this product's draft; it never does both.
            if (needSave) {
                showSaveDialog();
            } else {
                saveCalcItem();
            }
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
    }

    /**
     * Inverse of calculateVolume: finds the total and per-piece length that the entered weight and
     * count give for the current section. It also fills the area and per-piece volume fields.
     * Price is only checked for format here, because this mode hides the price rows. Errors end in
     * the same catch-and-report path.
     */
    public final void calculateLength(boolean needSave) {
        try {
            hideKeyboard();
            String weightStr = binding.etOtherWeight.getText().toString();
            String numStr = binding.etOtherNumber.getText().toString();
            String priceStr = binding.etOtherPrice.getText().toString();
            // An empty weight throws here; validateAndCalculate rejects it before calling.
            double weight = Double.parseDouble(weightStr);
            //按输入单位换算重量
            weight = new BigDecimal(weight).multiply(new BigDecimal(weightUnitScale)).doubleValue();
            int newNum = 1;
            if (!TextUtils.isEmpty(numStr)) {
                int computed = Integer.parseInt(numStr);
                if (computed >= 1) newNum = computed;
            }
            //校验单价格式
            if (!TextUtils.isEmpty(priceStr)) {
                // The parsed price is discarded. The call only makes a malformed price fail here
                // instead of being saved with the draft.
                Double.parseDouble(priceStr);
            }
            double density = Double.parseDouble(binding.tvValue.getText().toString());

            double lengthVal;
            double singleArea;
            // Table products solve the calculateVolume formula for l: totalLength = 7.85·weight /
            // (factor·density·h). Example: factor 2, density 7.85, h 1 and weight 400 give 200,
            // matching the forward example.
            if (productName.contains("")) {
                //按单位长度重量反算总长度
                String sjWStr = ((EditText) binding.llParams.getChildAt(0).findViewById(R.id.et_value)).getText().toString();
                String sjHStr = ((EditText) binding.llParams.getChildAt(1).findViewById(R.id.et_value)).getText().toString();
                float w = Float.parseFloat(sjWStr);
                double h = Double.parseDouble(sjHStr);
                double factor = calcHelper.getTableValue(w, productName);
                BigDecimal x = new BigDecimal(10.0 / paramUnitScale);
                double h2 = new BigDecimal(h).divide(x, 10, RoundingMode.HALF_UP).doubleValue();

                totalLength = new BigDecimal(7.85 * weight / (factor * density * h2)).doubleValue();
                // Here the volume is weight / density, and the area is left at 0.
                lengthVal = weight / density;
                singleArea = 0.0;
            } else {
                singleArea = calcHelper.calcSection(paramUnitScale, productName, binding);
                NLog.d("==>FunctionActivity", "计算重量-横截面：" + singleArea);
                // A non-positive area stops the run with a toast before any result is written.
                if (singleArea <= 0) {
                    ToastUtils.show("");
                    return;
                }
                if (!"".equals(productName) && !"".equals(productName) && !"".equals(productName)) {
                    // Volume is weight / density, and length is volume / area. Example: weight
                    // 5000, density 7.85 and area 2 give a volume of 636.94 and a length of
                    // 318.47.
                    lengthVal = new BigDecimal(weight / density).doubleValue();
                    NLog.d("==>FunctionActivity", "计算长度-体积：" + lengthVal);
                    totalLength = new BigDecimal(lengthVal / singleArea).doubleValue();
                    NLog.d("==>FunctionActivity", "计算长度-总长度：" + totalLength);
                } else {
                    //总长 = 重量/横截面积/系数
                    totalLength = new BigDecimal(weight / singleArea / ("".equals(productName) ? 6.165 : 6.17)).doubleValue();
                    lengthVal = 0.0;
                    singleArea = 0.0;
                }
            }
            // Safe from division by zero because newNum is at least 1. Example: 318.47 over 2
            // pieces gives 159.235.
            singleLength = new BigDecimal(totalLength / newNum).doubleValue();
            NLog.d("==>FunctionActivity", "计算长度-单长度：" + singleLength);

            DecimalFormat df = buildDecimalFormat();
            // Unlike calculateVolume, a non-positive area here clears the area field.
            if (singleArea > 0) {
                String value = df.format(singleArea);
                binding.tvResultArea.setText(value);
            } else {
                binding.tvResultArea.setText("");
            }
            // Per-piece volume is shown as well. On the coefficient path this formats 0.
            String is = df.format(lengthVal / newNum);
            binding.tvResultBody.setText(is);

            String unitName = binding.tvResultLengthUnit.getTag(R.id.tv_name).toString();
            double outSingle = singleLength, outTotal = totalLength;
            int unitHash = unitName.hashCode();
            // Dividing by 0.1 multiplies by 10, and dividing by 100 scales down. Example: 318.47
            // becomes 3184.7 or 3.1847. Both divisors are exact, so the BigDecimal division
            // terminates.
            if (unitHash == 3488 && unitName.equals("mm")) {
                outSingle = new BigDecimal(singleLength).divide(BigDecimal.valueOf(0.1)).doubleValue();
                outTotal = new BigDecimal(totalLength).divide(BigDecimal.valueOf(0.1)).doubleValue();
            } else if (unitHash == 109 && unitName.equals("")) {
                outSingle = new BigDecimal(singleLength).divide(new BigDecimal(100)).doubleValue();
                outTotal = new BigDecimal(totalLength).divide(new BigDecimal(100)).doubleValue();
            }
            String oSingle = df.format(outSingle);
            binding.tvResultLength.setText(oSingle);
            String oTotal = df.format(outTotal);
            binding.tvResultTotalLength.setText(oTotal);
            binding.svInfo.fullScroll(ScrollView.FOCUS_DOWN);//滚动到底部
            NToast.shortToast(this, "");

            if (needSave) {
                showSaveDialog();
            } else {
                saveCalcItem();
            }
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
    }

    /**
     * Runs before either calculation. It checks that every visible parameter row is non-empty and
     * non-zero, then checks the inputs of the current mode and dispatches. The first failure shows
     * a toast and stops. A non-numeric entry makes parseDouble throw and ends in the catch.
     */
    public final void validateAndCalculate(boolean needSave) {
        try {
            for (int i = 0; i < binding.llParams.getChildCount(); i++) {
                View pV = binding.llParams.getChildAt(i);
                EditText edit = (EditText) pV.findViewById(R.id.et_value);
                TextView textView = (TextView) pV.findViewById(R.id.tv_name);
                // The skipped indices are the rows that the toggle set-up in initViews hides for
                // each mode. In mode 1 the eleven-row product hides rows 3, 4, 6, 7, 9 and 10, and
                // in mode 2 it hides rows 2, 5 and 8. The two-row variants hide row 2 in mode 1
                // and row 1 in mode 2. These lists must change together with those hide lists.
                if (binding.ivCheck1.isSelected()) {
                    if (productName.equals("") || productName.equals("")) {
                        if (i == 2) {
                            //隐藏的参数不校验
                            continue;
                        }
                    }
                    if (productName.equals("")) {
                        if (i == 3 || i == 4 || i == 6 || i == 7 ||
                                i == 9 || i == 10) {
                            continue;
                        }
                    }
                } else if (binding.ivCheck2.isSelected()) {
                    if (productName.equals("") || productName.equals("")) {
                        if (i == 1) {
                            //隐藏的参数不校验
                            continue;
                        }
                    }
                    if (productName.equals("")) {
                        if (i == 2 || i == 5 || i == 8
                        ) {
                            continue;
                        }
                    }
                }
                if (TextUtils.isEmpty(edit.getText().toString())) {
                    ToastUtils.show("" + textView.getText().toString() + "");
                    return;
                }
                // Comparing with 0f rejects "0", "0.0" and "-0", since -0.0 == 0.0 in Java.
                if (Double.parseDouble(edit.getText().toString()) == 0f) {
                    ToastUtils.show("" + textView.getText().toString() + "");
                    return;
                }
            }

            // Length mode needs a non-zero weight and also a non-empty, non-zero count, even
            // though calculateLength itself would accept an empty count.
            if (binding.tvCalcLength.isSelected()) {
                if (!TextUtils.isEmpty(binding.etOtherWeight.getText().toString())) {
                    if (Double.parseDouble(binding.etOtherWeight.getText().toString()) == 0f) {
                        ToastUtils.show("重量不能为零");
                        return;
                    }
                    if (!TextUtils.isEmpty(binding.etOtherNumber.getText().toString())) {
                        if (Double.parseDouble(binding.etOtherNumber.getText().toString()) == 0f) {
                            ToastUtils.show("数量量不能为零");
                            return;
                        }
                        calculateLength(needSave);
                    } else {
                        ToastUtils.show("数量量不能为空");
                    }
                } else {
                    ToastUtils.show("重量不能为空");
                }
            } else {
                // In weight mode a length is required only for names outside this group. An empty
                // count is allowed here and becomes 1 in calculateVolume.
                if (!productName.equals("")
                        && !productName.equals("")
                        && !productName.equals("")
                        && !productName.equals("")) {
                    if (TextUtils.isEmpty(binding.etOtherLength.getText().toString())) {
                        ToastUtils.show("长度不能为空");
                        return;
                    }
                    if (Double.parseDouble(binding.etOtherLength.getText().toString()) == 0f) {
                        ToastUtils.show("长度不能为零");
                        return;
                    }
                }
                calculateVolume(needSave);
            }
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
    }

    /**
     * The eight result fields are always cleared. When all is true, the four inputs and every
     * row's et_value are cleared too, so each row in llParams must contain an et_value view.
     */
    public final void clearInputs(boolean all) {
        binding.tvResultArea.setText("");
        binding.tvResultBody.setText("");
        binding.tvResultLength.setText("");
        binding.tvResultWeight.setText("");
        binding.tvResultTotalLength.setText("");
        binding.tvResultTotalWeight.setText("");
        binding.tvResultPrice.setText("");
        binding.tvResultTotalPrice.setText("");
        if (all) {
            binding.etOtherWeight.setText("");
            binding.etOtherLength.setText("");
            binding.etOtherPrice.setText("");
            binding.etOtherNumber.setText("");
            for (int i = 0; i < binding.llParams.getChildCount(); i++) {
                View pV = binding.llParams.getChildAt(i);
                EditText edit = (EditText) pV.findViewById(R.id.et_value);
                edit.setText("");
            }
        }
    }

    /**
     * Captures the current screen as a draft and stores it as JSON under "save_temp_" plus the
     * product name, the same key initViews reads back. The mode is stored as "1" for
     * length-from-weight and "0" otherwise, and only the input of the active mode is kept.
     */
    public final void saveCalcItem() {
        try {
            CalcSaveItemModel item = new CalcSaveItemModel();
            item.setmName(productName);
            item.setmDensity(binding.tvValue.getText().toString());
            item.setVolume(binding.tvResultBody.getText().toString());
            item.setMaterial(binding.tvMaterial.getText().toString());
            item.setNumber(binding.etOtherNumber.getText().toString());
            item.setSelectType(binding.tvCalcLength.isSelected() ? "1" : "0");
            if (binding.tvCalcLength.isSelected()) {
                item.setWeight(binding.etOtherWeight.getText().toString());
                item.setLength("");
                item.setPrice(binding.etOtherPrice.getText().toString());
            } else {
                item.setWeight("");
                item.setLength(binding.etOtherLength.getText().toString());
                item.setPrice(binding.etOtherPrice.getText().toString());
            }

            boolean isFind = false;
            for (int i = 0; i < binding.llParams.getChildCount(); i++) {
                View pV = binding.llParams.getChildAt(i);
                EditText edit = (EditText) pV.findViewById(R.id.et_value);

                String value = edit.getText().toString();
                // The parameter unit is taken from the first row that has a tv_type view; rows
                // without one are passed over for this.
                if (!isFind) {
                    TextView tvType = pV.findViewById(R.id.tv_type);
                    if (tvType != null) {
                        item.setParamUnit(tvType.getTag(R.id.tv_name).toString());
                        isFind = true;
                    }
                }


                // Row indices map in order onto paramA to paramK. default handles index 0 and also
                // any index above 10, which would overwrite paramA.
                switch (i) {
                    default:
                        item.setParamA(value);
                        break;
                    case 1:
                        item.setParamB(value);
                        break;
                    case 2:
                        item.setParamC(value);
                        break;
                    case 3:
                        item.setParamD(value);
                        break;
                    case 4:
                        item.setParamE(value);
                        break;
                    case 5:
                        item.setParamF(value);
                        break;
                    case 6:
                        item.setParamG(value);
                        break;
                    case 7:
                        item.setParamH(value);
                        break;
                    case 8:
                        item.setParamI(value);
                        break;
                    case 9:
                        item.setParamJ(value);
                        break;
                    case 10:
                        item.setParamK(value);
                        break;
                }
            }

            SPUtils.getInstance("").put("save_temp_" + productName, GsonUtils.getGson().toJson(item, CalcSaveItemModel.class));
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
    }

    /**
     * Looks up each required view in turn. The first one missing leaves its id in id and leaves
     * the labelled block, and the code after the block throws an exception naming that resource.
     * When all are present it builds the binding, sets the content view, creates the helpers and
     * ad managers, runs setupCommonViews, preloads ads and returns before that throw.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated without a parent; the root is later cast to ConstraintLayout, so the layout's
        // top view must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_calc, null, false);
        int id;
        //逐个查找布局中的控件，缺少任一控件时抛出异常
        missingId:
        {
            id = R.id.et_other_length;
            EditText etOtherLength = (EditText) ViewLookup.findChildViewById(id, view);
            if (etOtherLength == null) break missingId;
            id = R.id.et_other_number;
            EditText etOtherNumber = (EditText) ViewLookup.findChildViewById(id, view);
            if (etOtherNumber == null) break missingId;
            id = R.id.et_other_price;
            EditText etOtherPrice = (EditText) ViewLookup.findChildViewById(id, view);
            if (etOtherPrice == null) break missingId;
            id = R.id.et_other_weight;
            EditText etOtherWeight = (EditText) ViewLookup.findChildViewById(id, view);
            if (etOtherWeight == null) break missingId;
            id = R.id.fl_feed_ad;
            FrameLayout flFeedAd = (FrameLayout) ViewLookup.findChildViewById(id, view);
            if (flFeedAd == null) break missingId;
            id = R.id.iv_back;
            // Some ids are only checked for presence and are not handed to the binding.
            if (ViewLookup.findChildViewById(id, view) == null) break missingId;
            id = R.id.iv_check_1;
            ImageView ivCheck1 = (ImageView) ViewLookup.findChildViewById(id, view);
            if (ivCheck1 == null) break missingId;
            id = R.id.iv_check_2;
            ImageView ivCheck2 = (ImageView) ViewLookup.findChildViewById(id, view);
            if (ivCheck2 == null) break missingId;
            id = R.id.iv_edit;
            ImageView ivEdit = (ImageView) ViewLookup.findChildViewById(id, view);
            if (ivEdit == null) break missingId;
            id = R.id.iv_star;
            ImageView ivStar = (ImageView) ViewLookup.findChildViewById(id, view);
            if (ivStar == null) break missingId;
            id = R.id.iv_top;
            ImageView ivTop = (ImageView) ViewLookup.findChildViewById(id, view);
            if (ivTop == null) break missingId;
            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llBottom == null) break missingId;
            id = R.id.ll_c_type_1;
            LinearLayout llCType1 = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llCType1 == null) break missingId;
            id = R.id.ll_c_type_2;
            LinearLayout llCType2 = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llCType2 == null) break missingId;
            id = R.id.ll_c_type_back;
            LinearLayout llCTypeBack = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llCTypeBack == null) break missingId;
            id = R.id.ll_calc_other;
            if (ViewLookup.findChildViewById(id, view) == null) break missingId;
            id = R.id.ll_calc_result;
            if (ViewLookup.findChildViewById(id, view) == null) break missingId;
            id = R.id.ll_calc_section;
            LinearLayout llCalcSection = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llCalcSection == null) break missingId;
            id = R.id.ll_default;
            LinearLayout llDefault = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llDefault == null) break missingId;
            id = R.id.ll_info;
            LinearLayout llInfo = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llInfo == null) break missingId;
            id = R.id.ll_jmj;
            LinearLayout llJmj = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llJmj == null) break missingId;
            id = R.id.ll_material;
            LinearLayout llMaterial = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llMaterial == null) break missingId;
            id = R.id.ll_other_length;
            LinearLayout llOtherLength = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llOtherLength == null) break missingId;
            id = R.id.ll_other_price;
            LinearLayout llOtherPrice = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llOtherPrice == null) break missingId;
            id = R.id.ll_other_weight;
            LinearLayout llOtherWeight = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llOtherWeight == null) break missingId;
            id = R.id.ll_params;
            LinearLayout llParams = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llParams == null) break missingId;
            id = R.id.ll_result_length;
            LinearLayout llResultLength = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llResultLength == null) break missingId;
            id = R.id.ll_result_price;
            LinearLayout llResultPrice = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llResultPrice == null) break missingId;
            id = R.id.ll_result_total_length;
            LinearLayout llResultTotalLength = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llResultTotalLength == null) break missingId;
            id = R.id.ll_result_total_price;
            LinearLayout llResultTotalPrice = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llResultTotalPrice == null) break missingId;
            id = R.id.ll_result_total_weight;
            LinearLayout llResultTotalWeight = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llResultTotalWeight == null) break missingId;
            id = R.id.ll_result_weight;
            LinearLayout llResultWeight = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llResultWeight == null) break missingId;
            id = R.id.ll_set_default;
            if (ViewLookup.findChildViewById(id, view) == null) break missingId;
            id = R.id.ll_tjd;
            LinearLayout llTjd = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llTjd == null) break missingId;
            ConstraintLayout rootView = (ConstraintLayout) view;
            id = R.id.rl_material;
            RelativeLayout rlMaterial = (RelativeLayout) ViewLookup.findChildViewById(id, view);
            if (rlMaterial == null) break missingId;
            id = R.id.rl_other_length;
            RelativeLayout rlOtherLength = (RelativeLayout) ViewLookup.findChildViewById(id, view);
            if (rlOtherLength == null) break missingId;
            id = R.id.rl_other_price;
            RelativeLayout rlOtherPrice = (RelativeLayout) ViewLookup.findChildViewById(id, view);
            if (rlOtherPrice == null) break missingId;
            id = R.id.rl_other_weight;
            RelativeLayout rlOtherWeight = (RelativeLayout) ViewLookup.findChildViewById(id, view);
            if (rlOtherWeight == null) break missingId;
            id = R.id.rl_result_area_unit;
            if (ViewLookup.findChildViewById(id, view) == null) break missingId;
            id = R.id.rl_result_body_unit;
            if (ViewLookup.findChildViewById(id, view) == null) break missingId;
            id = R.id.rl_result_length_unit;
            RelativeLayout rlResultLengthUnit = (RelativeLayout) ViewLookup.findChildViewById(id, view);
            if (rlResultLengthUnit == null) break missingId;
            id = R.id.rl_result_total_length_unit;
            RelativeLayout rlResultTotalLengthUnit = (RelativeLayout) ViewLookup.findChildViewById(id, view);
            if (rlResultTotalLengthUnit == null) break missingId;
            id = R.id.rl_result_total_weight_unit;
            RelativeLayout rlResultTotalWeightUnit = (RelativeLayout) ViewLookup.findChildViewById(id, view);
            if (rlResultTotalWeightUnit == null) break missingId;
            id = R.id.rl_result_weight_unit;
            RelativeLayout rlResultWeightUnit = (RelativeLayout) ViewLookup.findChildViewById(id, view);
            if (rlResultWeightUnit == null) break missingId;
            id = R.id.rl_top_info;
            RelativeLayout rlTopInfo = (RelativeLayout) ViewLookup.findChildViewById(id, view);
            if (rlTopInfo == null) break missingId;
            id = R.id.sv_info;
            ScrollView svInfo = (ScrollView) ViewLookup.findChildViewById(id, view);
            if (svInfo == null) break missingId;
            id = R.id.titleLayout;
            if (ViewLookup.findChildViewById(id, view) == null) break missingId;
            id = R.id.tv_calc;
            TextView tvCalc = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvCalc == null) break missingId;
            id = R.id.tv_calc_length;
            TextView tvCalcLength = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvCalcLength == null) break missingId;
            id = R.id.tv_calc_weight;
            TextView tvCalcWeight = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvCalcWeight == null) break missingId;
            id = R.id.tv_check_1;
            TextView tvCheck1 = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvCheck1 == null) break missingId;
            id = R.id.tv_check_2;
            TextView tvCheck2 = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvCheck2 == null) break missingId;
            id = R.id.tv_clear;
            TextView tvClear = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvClear == null) break missingId;
            id = R.id.tv_default;
            TextView tvDefault = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvDefault == null) break missingId;
            id = R.id.tv_material;
            TextView tvMaterial = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvMaterial == null) break missingId;
            id = R.id.tv_other_length;
            TextView tvOtherLength = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvOtherLength == null) break missingId;
            id = R.id.tv_other_price;
            TextView tvOtherPrice = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvOtherPrice == null) break missingId;
            id = R.id.tv_other_weight;
            TextView tvOtherWeight = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvOtherWeight == null) break missingId;
            id = R.id.tv_result_area;
            TextView tvResultArea = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvResultArea == null) break missingId;
            id = R.id.tv_result_area_unit;
            if (ViewLookup.findChildViewById(id, view) == null) break missingId;
            id = R.id.tv_result_body;
            TextView tvResultBody = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvResultBody == null) break missingId;
            id = R.id.tv_result_body_unit;
            if (ViewLookup.findChildViewById(id, view) == null) break missingId;
            id = R.id.tv_result_length;
            TextView tvResultLength = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvResultLength == null) break missingId;
            id = R.id.tv_result_length_unit;
            TextView tvResultLengthUnit = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvResultLengthUnit == null) break missingId;
            id = R.id.tv_result_price;
            TextView tvResultPrice = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvResultPrice == null) break missingId;
            id = R.id.tv_result_total_length;
            TextView tvResultTotalLength = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvResultTotalLength == null) break missingId;
            id = R.id.tv_result_total_length_unit;
            TextView tvResultTotalLengthUnit = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvResultTotalLengthUnit == null) break missingId;
            id = R.id.tv_result_total_price;
            TextView tvResultTotalPrice = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvResultTotalPrice == null) break missingId;
            id = R.id.tv_result_total_weight;
            TextView tvResultTotalWeight = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvResultTotalWeight == null) break missingId;
            id = R.id.tv_result_total_weight_unit;
            TextView tvResultTotalWeightUnit = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvResultTotalWeightUnit == null) break missingId;
            id = R.id.tv_result_weight;
            TextView tvResultWeight = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvResultWeight == null) break missingId;
            id = R.id.tv_result_weight_unit;
            TextView tvResultWeightUnit = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvResultWeightUnit == null) break missingId;
            id = R.id.tv_right;
            TextView tvRight = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvRight == null) break missingId;
            id = R.id.tv_save;
            TextView tvSave = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvSave == null) break missingId;
            id = R.id.tv_template;
            TextView tvTemplate = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvTemplate == null) break missingId;
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvTitle == null) break missingId;
            id = R.id.tv_unit;
            if (ViewLookup.findChildViewById(id, view) == null) break missingId;
            id = R.id.tv_value;
            TextView tvValue = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvValue == null) break missingId;
            id = R.id.v_jmj;
            View vJmj = ViewLookup.findChildViewById(id, view);
            if (vJmj == null) break missingId;
            id = R.id.v_length_line;
            View vLengthLine = ViewLookup.findChildViewById(id, view);
            if (vLengthLine == null) break missingId;
            id = R.id.v_result_price;
            View vResultPrice = ViewLookup.findChildViewById(id, view);
            if (vResultPrice == null) break missingId;
            id = R.id.v_result_total_price;
            View vResultTotalPrice = ViewLookup.findChildViewById(id, view);
            if (vResultTotalPrice == null) break missingId;
            id = R.id.v_weight_line;
            View vWeightLine = ViewLookup.findChildViewById(id, view);
            if (vWeightLine == null) break missingId;
            // Arguments are positional and must follow the CalcBinding constructor's order
            // exactly.
            binding = new CalcBinding(rootView, etOtherLength, etOtherNumber, etOtherPrice, etOtherWeight,
                    flFeedAd, ivCheck1, ivCheck2, ivEdit, ivStar,
                    ivTop, llBottom, llCType1, llCType2,
                    llCTypeBack, llCalcSection, llDefault, llInfo,
                    llJmj, llMaterial, llOtherLength, llOtherPrice,
                    llOtherWeight, llParams, llResultLength, llResultPrice,
                    llResultTotalLength, llResultTotalPrice, llResultTotalWeight, llResultWeight,
                    llTjd, rlMaterial, rlOtherLength, rlOtherPrice,
                    rlOtherWeight, rlResultLengthUnit, rlResultTotalLengthUnit, rlResultTotalWeightUnit,
                    rlResultWeightUnit, rlTopInfo, svInfo, tvCalc, tvCalcLength,
                    tvCalcWeight, tvCheck1, tvCheck2, tvClear, tvDefault,
                    tvMaterial, tvOtherLength, tvOtherPrice, tvOtherWeight, tvResultArea,
                    tvResultBody, tvResultLength, tvResultLengthUnit, tvResultPrice, tvResultTotalLength,
                    tvResultTotalLengthUnit, tvResultTotalPrice, tvResultTotalWeight, tvResultTotalWeightUnit, tvResultWeight,
                    tvResultWeightUnit, tvRight, tvSave, tvTemplate, tvTitle,
                    tvValue, vJmj, vLengthLine, vResultPrice, vResultTotalPrice,
                    vWeightLine);
            setContentView(binding.rootView);
            // The calculator and both ad managers are created before setupCommonViews runs, so any
            // set-up it triggers finds them in place.
            calcHelper = new SectionCalculator();
            feedAdManager = new FeedAdLoader(this);
            rewardAdManager = new RewardVideoManager(this);
            setupCommonViews();

            //预加载广告视频
            loadRewardAd();
            //预加载信息流广告
            loadFeedAd();
            return;
        }
        // getResourceName yields the full resource name, so the error names the layout id that is
        // missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns early when the manager or binding is missing, or when the feed container already
     * shows a visible child. onStart can therefore call it on every return to the screen without
     * reloading an ad that is shown.
     */
    public final void loadFeedAd() {
        if (feedAdManager == null) return;
        if (binding == null) return;
        if (binding.flFeedAd.getChildCount() > 0 && binding.flFeedAd.getVisibility() == View.VISIBLE) return;

        AdSdkManager.getInstance(this).start(new CalcResultCallback(this));
    }

    /**
     * Skipped for VIP users, and also when features 1, 2, 4 and 5 are all already usable.
     * Otherwise one reward video is preloaded so a later unlockWithAd can show it.
     */
    public final void loadRewardAd() {
        if (rewardAdManager == null) return;
        //会员不加载广告
        if (UserInfoModel.isVip()) return;

        //先判断今天是否已经解锁
        if (MediaUtils.canUseFeature(this, 1)
                && MediaUtils.canUseFeature(this, 2)
                && MediaUtils.canUseFeature(this, 4)
                && MediaUtils.canUseFeature(this, 5)) {
            return;
        }

        //预加载广告视频，使用预加载的广告
        rewardAdManager.preload(RewardVideoManager.buildSlot("", TTAdLoadType.PRELOAD));
    }

    /**
     * Runs onSuccess immediately, on the caller's thread, when the feature is already usable or no
     * reward manager exists. Otherwise it shows a tip dialog, and RewardUnlockCallback receives
     * the flag and onSuccess to run after the ad.
     */
    public final void unlockWithAd(int flag, Runnable onSuccess) {
        if (MediaUtils.canUseFeature(this, flag)) {
            NLog.d("==>CalcActivity", ErrorReporter.flagName(flag).concat(" 当天已解锁，跳过激励"));
            onSuccess.run();
            return;
        }
        if (rewardAdManager == null) {
            //广告实例为空时直接执行
            onSuccess.run();
            return;
        }
        rewardAdManager.showTipDialog(
                RewardVideoManager.buildSlot("", TTAdLoadType.PRELOAD),
                MediaUtils.getRewardAdMessage(flag),
                new RewardUnlockCallback(this, flag, onSuccess));
    }

    /**
     * The default record title is the current time, a dash, then the screen title. The picker
     * reports back through a CalcResultCallback bound to this activity.
     */
    public final void showSaveDialog() {
        long currentTimeMillis = System.currentTimeMillis();
        String time = new SimpleDateFormat("", Locale.getDefault()).format(currentTimeMillis);
        new UnitPickerDialog(this, null, MessageFormat.concat(time, "-").append(binding.tvTitle.getText()).toString(),
                new CalcResultCallback(this)).show();
    }

    /**
     * Opened by a TEMPLATE_SAVE_CODE event. The title is prefilled as "product-material". Cancel
     * dismisses the dialog; confirm passes the dialog, the text field and an ItemWrapper callback
     * to the click listener. dialogHelper must already be set by initViews.
     */
    public final void showTemplateTitleDialog() {
        String title = productName + "-" + binding.tvMaterial.getText().toString();
        HolderAdapter helper = dialogHelper;
        ItemWrapper callback = new ItemWrapper(this);
        RelativeLayout view = (RelativeLayout) LayoutInflater.from((Activity) helper.target).inflate(R.layout.dialog_template_title, null);
        EditText etTitle = view.findViewById(R.id.dialog_et_title);
        TextView tvCancel = view.findViewById(R.id.dialog_edit_cancel);
        TextView tvEnter = view.findViewById(R.id.dialog_edit_enter);
        etTitle.setText(title);
        Dialog dialog = new Dialog((Activity) helper.target, R.style.dialogNomal);
        tvCancel.setOnClickListener(new DismissClickListener(dialog, 0));
        tvEnter.setOnClickListener(new app.ui.ActionClickListener(dialog, etTitle, callback));
        dialog.getWindow().setContentView(view);
        dialog.show();
    }

    /**
     * Builds the screen for productName. In order it selects weight mode, sets visibility, loads
     * the saved units and material, and picks the icon. It then inflates one row per parameter
     * name, sets up the mode toggles and the template sheet, and finally restores a viewed record,
     * otherwise the default template, otherwise the draft.
     */
    @Override
    public final void initViews() {
        // Weight mode is the starting state; a restored item with selectType "1" switches to
        // length mode later.
        binding.tvCalcWeight.setSelected(true);

        String formula = calcHelper.getFormula(productName);
        if (formula.isEmpty()) {
            // Products without a formula text lose the header button that opens it.
            binding.tvRight.setVisibility(View.GONE);
        }

        // switch on a String compares with equals, so only these exact names hide these panels.
        switch (productName) {
            case "线材":
            case "钢筋":
            case "螺纹钢":
                binding.llJmj.setVisibility(View.GONE);
                binding.vJmj.setVisibility(View.GONE);
                binding.llMaterial.setVisibility(View.GONE);
                binding.llTjd.setVisibility(View.GONE);

                // Those products also get a fixed, smaller height for the top info area.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.rlTopInfo.getLayoutParams();
                lp.height = AppHelper.getDimensionPixelSize(R.dimen.calc_info_height);
                binding.rlTopInfo.setLayoutParams(lp);
                break;
            case "圆锥型":
            case "实心球":
            case "空心球":
                binding.llJmj.setVisibility(View.GONE);
                binding.vJmj.setVisibility(View.GONE);
                break;
            default:
                if (productName.contains("")) {
                    binding.llJmj.setVisibility(View.GONE);
                    binding.vJmj.setVisibility(View.GONE);
                }
                break;
        }

        // View.post queues the task to run on the UI thread once llBottom is attached.
        binding.llBottom.post(new PostTask(5, this));

        //读取保存的默认单位
        String enterLengthUnit = SPUtils.getInstance("").getString("SPU_LENGTH_ENTER_UNIT", "");
        binding.tvOtherLength.setText(UnitPickerDialog.lengthUnitToText(enterLengthUnit));
        binding.tvOtherLength.setTag(R.id.tv_name, enterLengthUnit);
        // The length entry scale becomes 1 or 10 on a match and otherwise keeps the field default
        // of 1000.
        if (("mm").equals(enterLengthUnit)) lengthUnitScale = 1;
        else if (("").equals(enterLengthUnit)) lengthUnitScale = 10;

        String enterWeightUnit = SPUtils.getInstance("").getString("SPU_WEIGHT_ENTER_UNIT", "");
        binding.tvOtherWeight.setText(UnitPickerDialog.weightUnitToText(enterWeightUnit));
        binding.tvOtherWeight.setTag(R.id.tv_name, enterWeightUnit);
        // The weight entry scale becomes 1 or 1000000 on a match and otherwise stays 1000. The
        // price scale below follows the same rule.
        if (("").equals(enterWeightUnit)) weightUnitScale = 1;
        else if (("").equals(enterWeightUnit)) weightUnitScale = 1000000;

        String enterPriceUnit = SPUtils.getInstance("").getString("SPU_PRICE_ENTER_UNIT", "");
        binding.tvOtherPrice.setText(UnitPickerDialog.priceUnitToText(enterPriceUnit));
        binding.tvOtherPrice.setTag(R.id.tv_name, enterPriceUnit);
        if (("").equals(enterPriceUnit)) priceUnitScale = 1;
        else if (("").equals(enterPriceUnit)) priceUnitScale = 1000000;

        // Output units only set the label and the tag; calculations read the tag, not the label
        // text.
        String defLengthUnit = SPUtils.getInstance("").getString("SPU_LENGTH_OUT_UNIT", "");
        binding.tvResultLengthUnit.setText(UnitPickerDialog.lengthUnitToText(defLengthUnit));
        binding.tvResultTotalLengthUnit.setText(UnitPickerDialog.lengthUnitToText(defLengthUnit));
        binding.tvResultLengthUnit.setTag(R.id.tv_name, defLengthUnit);
        binding.tvResultTotalLengthUnit.setTag(R.id.tv_name, defLengthUnit);

        String defWeightUnit = SPUtils.getInstance("").getString("SPU_WEIGHT_OUT_UNIT", "");
        binding.tvResultWeightUnit.setText(UnitPickerDialog.weightUnitToText(defWeightUnit));
        binding.tvResultTotalWeightUnit.setText(UnitPickerDialog.weightUnitToText(defWeightUnit));
        binding.tvResultWeightUnit.setTag(R.id.tv_name, defWeightUnit);
        binding.tvResultTotalWeightUnit.setTag(R.id.tv_name, defWeightUnit);

        String saveMaterial = SPUtils.getInstance("").getString("SPU_SAVE_MATERIAL", "");
        if (!saveMaterial.isEmpty()) {
            String[] arr = saveMaterial.split(",");
            for (String str : arr) {
                savedMaterials.add(str);
            }
        }

        binding.tvTitle.setText(productName);

        // These products cannot be solved for length, so the length-mode tab is hidden but keeps
        // its space, and the length input is removed.
        if (productName.equals("")
                || productName.equals("")
                || productName.equals("")
                || productName.equals("")) {
            binding.tvCalcLength.setVisibility(View.INVISIBLE);
            binding.llOtherLength.setVisibility(View.GONE);
        }

        // A product marked as default shows the green star and its own saved "material,density"
        // pair. The stored value must contain a comma, because param[1] is read.
        if (savedMaterials.contains(productName)) {
            binding.llDefault.setSelected(true);
            binding.ivStar.setImageDrawable(AppHelper.getDrawable(R.mipmap.cz_star_green));
            binding.tvDefault.setText("");
            String saveMaterialInfo = SPUtils.getInstance("").getString("SPU_SAVE_MATERIAL_" + productName, "");
            if (!saveMaterialInfo.isEmpty()) {
                binding.tvValue.setSelected(true);
                String[] param = saveMaterialInfo.split(",");
                binding.tvMaterial.setText(param[0]);
                binding.tvValue.setText(param[1]);
            }
        } else {
            //识别前一次选择材质
            String materialInfo = SPUtils.getInstance("").getString("SPU_SAVE_MATERIAL_PREV", "");
            if (!materialInfo.isEmpty()) {
                binding.tvValue.setSelected(true);
                String[] param = materialInfo.split(",");
                binding.tvMaterial.setText(param[0]);
                binding.tvValue.setText(param[1]);
            }
        }
        // 0 means no name matched, and the layout's own top image is kept.
        int iconRes = 0;

        if (productName.contains("")) {
            iconRes = R.mipmap.mt_cy_l;
        } else if (productName.equals("")) {
            iconRes = R.mipmap.mt_cy_sj;
        } else if (productName.equals("")) {
            iconRes = R.mipmap.mt_cy_sjg;
        } else if (productName.contains("")) {
            if (productName.contains("")) {
                iconRes = R.mipmap.mt_cy_h_r;
            } else {
                iconRes = R.mipmap.mt_cy_h;
            }
        } else if (productName.contains("")) {
            if (productName.contains("")) {
                iconRes = R.mipmap.mt_cy_cx_r2;
            } else {
                iconRes = R.mipmap.mt_cy_cx;
            }
        } else if (productName.contains("")) {
            if (productName.contains("")) {
                iconRes = R.mipmap.mt_cy_t_r;
            } else {
                iconRes = R.mipmap.mt_cy_t;
            }
        } else if (productName.contains("")) {
            if (productName.contains("")) {
                if (productName.contains("")) {
                    iconRes = R.mipmap.mt_cy_bdb_r;
                } else {
                    iconRes = R.mipmap.mt_cy_bdb;
                }
            } else if (productName.contains("")) {
                iconRes = R.mipmap.mt_cy_db_r;
            } else {
                iconRes = R.mipmap.mt_cy_db;
            }
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_cy_6;
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_cy_8;
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_qt_sxq;
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_cy_4;
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_cy_fx;
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_cy_gx;
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_cy_c;
        } else if (productName.equals("")) {
            iconRes = R.mipmap.mt_cy_tx;
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_cy_yz;
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_g_pty;
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_g_ty;
        } else if (productName.contains("")) {
            if (productName.contains("")) {
                iconRes = R.mipmap.mt_g_6_o;
            } else {
                iconRes = R.mipmap.mt_g_6;
            }
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_g_8_o;
        } else if (productName.contains("")) {
            if (productName.contains("")) {
                iconRes = R.mipmap.mt_g_fx;
            } else if (productName.contains("")) {
                iconRes = R.mipmap.mt_g_jx;
            } else if (productName.contains("")) {
                iconRes = R.mipmap.mt_g_g_t;
            } else if (productName.contains("")) {
                iconRes = R.mipmap.mt_g_tx;
            } else if (productName.contains("")) {
                iconRes = R.mipmap.mt_g_tx02;
            }
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_g_wt;
        } else if (productName.contains("")) {
            if (productName.contains("")) {
                iconRes = R.mipmap.mt_b_lx;
            } else if (productName.contains("")) {
                iconRes = R.mipmap.mt_b_bd;
            } else if (productName.contains("")) {
                iconRes = R.mipmap.mt_b_yd;
            } else {
                iconRes = R.mipmap.mt_b_pt;
            }
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_qt_z;
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_qt_sxq;
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_qt_kxq;
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_qt_hx;
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_qt_sxq;
        } else if (productName.contains("") || productName.contains("")) {
            iconRes = R.mipmap.mt_qt_sxq;
        } else if (productName.contains("")) {
            iconRes = R.mipmap.mt_qt_sz;
        }

        if (iconRes != 0) {
            binding.ivTop.setImageDrawable(AppHelper.getDrawable(iconRes));
        }

        //读取保存的默认参数单位
        paramUnit = SPUtils.getInstance("").getString("SPU_PARAM_UNIT", "mm");
        if (("").equals(paramUnit)) paramUnitScale = 10;
        else if (("").equals(paramUnit)) paramUnitScale = 1000;

        //strList：以逗号分隔的参数名称
        String strList = "";
        if (productName.contains("")) {
            strList = "";
        } else if (productName.equals("")) {
            strList = "";
        } else if (productName.equals("")) {
            strList = "";
        } else if (productName.contains("")) {
            if (productName.contains("")) {
                strList = "";
            } else {
                strList = "";
            }
        } else if (productName.contains("")) {
            if (productName.contains("")) {
                strList = "";
            } else {
                strList = "";
            }
        } else if (productName.contains("")) {
            if (productName.contains("")) {
                strList = "";
            } else {
                strList = "";
            }
        } else if (productName.contains("")) {
            if (productName.contains("")) {
                if (productName.contains("")) {
                    strList = "";
                } else {
                    strList = "";
                }
            } else if (productName.contains("")) {
                strList = "";
            } else {
                strList = "";
            }
        } else if (productName.contains("")) {
            strList = "";
        } else if (productName.contains("")) {
            strList = "";
        } else if (productName.contains("")) {
            strList = "";
        } else if (productName.contains("")) {
            strList = "";
        } else if (productName.equals("")) {
            strList = "";
        } else if (productName.contains("")) {
            strList = "";
        } else if (productName.contains("")) {
            strList = "";
        } else if (productName.contains("")) {
            strList = "";
        } else if (productName.contains("")) {
            strList = "";
        } else if (productName.contains("")) {
            strList = "";
        } else if (productName.contains("") || productName.contains("")) {
            if (productName.contains("")) {
                strList = "";
            } else if (productName.contains("")) {
                strList = "";
            } else {
                strList = "";
            }
        } else if (productName.contains("")) {
            if (productName.contains("")) {
                strList = "";
            } else if (productName.contains("")) {
                strList = "";
            } else if (productName.contains("")) {
                strList = "";
            } else if (productName.contains("") || productName.contains("")) {
                strList = "";
            } else {
                strList = "";
            }
        } else if (productName.contains("")) {
            strList = "";
        } else if (productName.contains("")) {
            strList = "";
        } else if (productName.contains("")) {
            strList = "";
        } else if (productName.contains("")) {
            strList = "";
        } else if (productName.contains("")) {
            strList = "";
        } else if (productName.contains("")) {
            strList = "";
        } else if (productName.contains("") || productName.contains("")
                || productName.contains("")) {
            strList = "";
        } else if (productName.contains("")) {
            strList = "";
        } else {
            strList = "";
        }
        // With an empty list no rows are added and the section panel keeps its layout visibility.
        if (!strList.isEmpty()) {
            binding.llCalcSection.setVisibility(View.VISIBLE);
            String[] arr = strList.split(",");
            for (String string : arr) {
                // Some names get a row with no unit label. Tapping its tv_value is handled by
                // ActionClickListener mode 2, which is given the row's EditText.
                if (productName.contains("") && string.contains("")) {
                    View paramView = LayoutInflater.from(this).inflate(R.layout.layout_section_param_click, null);
                    TextView pFirst = paramView.findViewById(R.id.tv_name);
                    EditText pSecond = paramView.findViewById(R.id.et_value);
                    TextView pThird = paramView.findViewById(R.id.tv_value);
                    pFirst.setText(string);
                    binding.llParams.addView(paramView);
                    pThird.setOnClickListener(new ActionClickListener(this, 2, pSecond));
                } else {
                    View paramView = LayoutInflater.from(this).inflate(R.layout.layout_section_param, null);
                    TextView pFirst = paramView.findViewById(R.id.tv_name);
                    TextView pSecond = paramView.findViewById(R.id.tv_type);
                    EditText pThird = paramView.findViewById(R.id.et_value);

                    pFirst.setText(string);
                    // Each row shows the parameter unit and keeps its key in the tag, which
                    // saveCalcItem reads back.
                    pSecond.setText(UnitPickerDialog.lengthUnitToText(paramUnit));
                    pSecond.setTag(R.id.tv_name, paramUnit);

                    if (productName.contains("") || productName.contains("")) {
                        pThird.setHint("" + string);
                    }

                    binding.llParams.addView(paramView);
                    // Rows whose names take no unit lose the dropdown icon and unit text, though
                    // the tag still holds paramUnit. Other rows open a unit picker through
                    // ActionClickListener mode 3.
                    if (string.contains("") ||
                            string.contains("")) {
                        //不需要选择单位时隐藏下拉图标
                        ImageView pop = paramView.findViewById(R.id.iv_pop);
                        pop.setVisibility(View.GONE);
                        pSecond.setText("");
                    } else {
                        pSecond.setOnClickListener(new ActionClickListener(this, 3, pSecond));
                    }
                    pThird.setOnFocusChangeListener(new ParamFocusChangeListener(1, pThird));
                }
            }
        }

        //两种参数方式的切换按钮
        if (productName.equals("")) {
            // The eleven-row product gets a two-mode switch over rows 2 to 10. Mode 2 is chosen
            // when row 3 already holds text, hiding rows 2, 5 and 8; otherwise mode 1 hides rows
            // 3, 4, 6, 7, 9 and 10. Each mode also swaps the top image.
            if (binding.llParams.getChildCount() > 10) {
                binding.llCTypeBack.setVisibility(View.VISIBLE);
                View paramLayoutOne = binding.llParams.getChildAt(2);
                View paramLayoutTwo = binding.llParams.getChildAt(3);
                View paramLayoutThree = binding.llParams.getChildAt(4);
                View paramLayoutFour = binding.llParams.getChildAt(5);
                View paramLayoutFive = binding.llParams.getChildAt(6);
                View paramLayoutSix = binding.llParams.getChildAt(7);
                View paramLayoutSeven = binding.llParams.getChildAt(8);
                View paramLayoutEight = binding.llParams.getChildAt(9);
                View paramLayoutNight = binding.llParams.getChildAt(10);

                binding.tvCheck1.setText("");
                binding.tvCheck2.setText("");

                EditText eText = paramLayoutTwo.findViewById(R.id.et_value);
                String value = eText.getText().toString();
                if (!value.isEmpty()) {
                    binding.ivCheck2.setSelected(true);
                    paramLayoutOne.setVisibility(View.GONE);
                    paramLayoutFour.setVisibility(View.GONE);
                    paramLayoutSeven.setVisibility(View.GONE);
                    binding.ivTop.setImageDrawable(AppHelper.getDrawable(R.mipmap.mt_qt_sz_bdb));
                } else {
                    binding.ivCheck1.setSelected(true);
                    paramLayoutTwo.setVisibility(View.GONE);
                    paramLayoutThree.setVisibility(View.GONE);
                    paramLayoutFive.setVisibility(View.GONE);
                    paramLayoutSix.setVisibility(View.GONE);
                    paramLayoutEight.setVisibility(View.GONE);
                    paramLayoutNight.setVisibility(View.GONE);
                    binding.ivTop.setImageDrawable(AppHelper.getDrawable(R.mipmap.mt_qt_sz));
                }
                // Both tabs receive all nine rows, plus 0 or 1 to say which mode they select.
                binding.llCType1.setOnClickListener(new MaterialTypeClickListener(this, paramLayoutOne,
                        paramLayoutTwo, paramLayoutThree, paramLayoutFour,
                        paramLayoutFive, paramLayoutSix, paramLayoutSeven,
                        paramLayoutEight, paramLayoutNight,
                        0));
                binding.llCType2.setOnClickListener(new MaterialTypeClickListener(this, paramLayoutOne,
                        paramLayoutTwo, paramLayoutThree, paramLayoutFour,
                        paramLayoutFive, paramLayoutSix, paramLayoutSeven,
                        paramLayoutEight, paramLayoutNight,
                        1));
            } else {
                binding.ivCheck1.setSelected(true);
            }
        } else if (productName.equals("")
                || productName.equals("")) {
            // The two-row variants toggle between rows 1 and 2. Row 2 having text selects mode 2;
            // the image pair is chosen by name.
            if (binding.llParams.getChildCount() > 2) {
                binding.llCTypeBack.setVisibility(View.VISIBLE);
                View paramLayoutOne = binding.llParams.getChildAt(1);
                View paramLayoutTwo = binding.llParams.getChildAt(2);
                EditText eText = paramLayoutTwo.findViewById(R.id.et_value);
                String value = eText.getText().toString();
                if (!value.isEmpty()) {
                    binding.ivCheck2.setSelected(true);
                    paramLayoutOne.setVisibility(View.GONE);
                    binding.ivTop.setImageDrawable(AppHelper.getDrawable(productName.equals("") ? R.mipmap.mt_g_g_d : R.mipmap.mt_g_6_d));
                } else {
                    binding.ivCheck1.setSelected(true);
                    paramLayoutTwo.setVisibility(View.GONE);
                    binding.ivTop.setImageDrawable(AppHelper.getDrawable(productName.equals("") ? R.mipmap.mt_g_g_t : R.mipmap.mt_g_6));
                }
                binding.llCType1.setOnClickListener(new SimpleToggleClickListener(this, paramLayoutOne, paramLayoutTwo, 0));
                binding.llCType2.setOnClickListener(new SimpleToggleClickListener(this, paramLayoutOne, paramLayoutTwo, 1));
            } else {
                binding.ivCheck1.setSelected(true);
            }
        }


        //模板
        String sheetProductName = productName;
        // templateName is set twice and ends up as the current user id. templateCode holds the
        // product name.
        TemplateSheetFragment sheet = new TemplateSheetFragment();
        sheet.templateName = "";
        sheet.calcActivity = this;
        sheet.templateCode = sheetProductName;
        sheet.templateName = UserInfoModel.getGlobalUserInfo().getUserId();
        sheet.templateHelper = new DataHelper();
        // The sheet and the title dialog each get their own HolderAdapter aimed at this activity.
        HolderAdapter sheetHelper = new HolderAdapter(3);
        sheetHelper.target = this;
        sheet.dialogHelper = sheetHelper;
        templateDialog = sheet;
        HolderAdapter titleHelper = new HolderAdapter(3);
        titleHelper.target = this;
        dialogHelper = titleHelper;

        //读取默认模板
        String defValue = SPUtils.getInstance("").getString(MessageFormat.concat("default_temp_", productName).toString(), "");
        //查看是否保存了赋值模板
        String saveTemp = SPUtils.getInstance("").getString(MessageFormat.concat("save_temp_", productName).toString(), "");
        // A viewed record takes precedence. It puts stored strings into every input and result
        // without recalculating, disables editing, hides the bottom bar and the edit icon, then
        // returns so no template or draft is applied.
        if (!DataUtils.stringIsEmpty(savedCalcJson)) {
            NLog.d("==>FunctionActivity", "" + savedCalcJson);
            CalcSaveItemModel item = GsonUtils.getGson().fromJson(savedCalcJson, CalcSaveItemModel.class);
            if (item != null) {
                if ("1".equals(item.getSelectType())) {
                    switchInputMode(1);//使用重量模式
                }

                binding.llBottom.setVisibility(View.GONE);
                for (int i = 0; i < binding.llParams.getChildCount(); i++) {
                    View pV = binding.llParams.getChildAt(i);
                    TextView tvType = pV.findViewById(R.id.tv_type);
                    EditText editValue = pV.findViewById(R.id.et_value);
                    editValue.setEnabled(false);

                    // The unit is reassigned on every row with the same value. The scale changes
                    // only on a match and otherwise keeps its current value.
                    paramUnit = item.getParamUnit();
                    if (("").equals(paramUnit)) paramUnitScale = 10;
                    else if (("").equals(paramUnit)) paramUnitScale = 1000;

                    if (tvType != null) {
                        tvType.setText(UnitPickerDialog.lengthUnitToText(paramUnit));
                        tvType.setTag(R.id.tv_name, paramUnit);
                    }

                    switch (i) {
                        default:
                            editValue.setText(item.getParamA());
                            break;
                        case 1:
                            editValue.setText(item.getParamB());
                            break;
                        case 2:
                            editValue.setText(item.getParamC());
                            break;
                        case 3:
                            editValue.setText(item.getParamD());
                            break;
                        case 4:
                            editValue.setText(item.getParamE());
                            break;
                        case 5:
                            editValue.setText(item.getParamF());
                            break;
                        case 6:
                            editValue.setText(item.getParamG());
                            break;
                        case 7:
                            editValue.setText(item.getParamH());
                            break;
                        case 8:
                            editValue.setText(item.getParamI());
                            break;
                        case 9:
                            editValue.setText(item.getParamJ());
                            break;
                        case 10:
                            editValue.setText(item.getParamK());
                            break;
                    }
                }

                binding.etOtherPrice.setEnabled(false);
                binding.etOtherPrice.setText(item.getPrice());
                binding.tvOtherPrice.setText(UnitPickerDialog.priceUnitToText(item.getPriceUnit()));
                binding.tvOtherPrice.setTag(R.id.tv_name, item.getPriceUnit());

                binding.etOtherLength.setEnabled(false);
                binding.etOtherLength.setText(item.getLength());
                binding.tvOtherLength.setText(UnitPickerDialog.lengthUnitToText(item.getLengthUnit()));
                binding.tvOtherLength.setTag(R.id.tv_name, item.getLengthUnit());

                binding.etOtherWeight.setEnabled(false);
                binding.etOtherWeight.setText(item.getWeight());
                binding.tvOtherWeight.setText(UnitPickerDialog.weightUnitToText(item.getWeightUnit()));
                binding.tvOtherWeight.setTag(R.id.tv_name, item.getWeightUnit());

                binding.etOtherNumber.setEnabled(false);
                binding.etOtherNumber.setText(item.getNumber());

                binding.ivEdit.setVisibility(View.GONE);
                binding.tvResultArea.setText(item.getArea());
                binding.tvResultBody.setText(item.getVolume());
                binding.tvResultWeight.setText(item.getPerWeight());
                binding.tvResultTotalWeight.setText(item.getTotalWeight());
                binding.tvResultWeightUnit.setText(UnitPickerDialog.weightUnitToText(item.getWeightOutUnit()));
                binding.tvResultWeightUnit.setTag(R.id.tv_name, item.getWeightOutUnit());

                binding.tvResultLength.setText(item.getPerLength());
                binding.tvResultTotalLength.setText(item.getTotalLength());
                binding.tvResultLengthUnit.setText(UnitPickerDialog.lengthUnitToText(item.getLengthOutUnit()));
                binding.tvResultLengthUnit.setTag(R.id.tv_name, item.getLengthOutUnit());

                binding.tvResultPrice.setText(item.getPerPrice());
                binding.tvResultTotalPrice.setText(item.getTotalPrice());
                //查看记录时不套用模板和草稿
                return;
            }
        }

        //模板赋值
        if (!DataUtils.stringIsEmpty(defValue)) {
            NLog.d("==>FunctionActivity", MessageFormat.concat("", defValue));
            CalcTemplateModel model = GsonUtils.getGson().fromJson(defValue, CalcTemplateModel.class);
            applyTemplate(model);
            return;
        }
        // A draft restores the mode, the parameter values and the four inputs. Row unit labels
        // keep their initial text, although paramUnit and its scale are updated.
        if (!saveTemp.isEmpty()) {
            NLog.d("==>FunctionActivity", "".concat(saveTemp));
            CalcSaveItemModel item = GsonUtils.getGson().fromJson(saveTemp, CalcSaveItemModel.class);
            if (item != null) {
                if ("1".equals(item.getSelectType())) {
                    switchInputMode(1);//使用重量模式
                }
                for (int i = 0; i < binding.llParams.getChildCount(); i++) {
                    View pV = binding.llParams.getChildAt(i);
                    EditText edit = (EditText) pV.findViewById(R.id.et_value);

                    paramUnit = item.getParamUnit();
                    if (("").equals(paramUnit)) paramUnitScale = 10;
                    else if (("").equals(paramUnit)) paramUnitScale = 1000;

                    switch (i) {
                        default:
                            edit.setText(item.getParamA());
                            break;
                        case 1:
                            edit.setText(item.getParamB());
                            break;
                        case 2:
                            edit.setText(item.getParamC());
                            break;
                        case 3:
                            edit.setText(item.getParamD());
                            break;
                        case 4:
                            edit.setText(item.getParamE());
                            break;
                        case 5:
                            edit.setText(item.getParamF());
                            break;
                        case 6:
                            edit.setText(item.getParamG());
                            break;
                        case 7:
                            edit.setText(item.getParamH());
                            break;
                        case 8:
                            edit.setText(item.getParamI());
                            break;
                        case 9:
                            edit.setText(item.getParamJ());
                            break;
                        case 10:
                            edit.setText(item.getParamK());
                            break;
                    }
                }
                binding.etOtherPrice.setText(item.getPrice());
                binding.etOtherLength.setText(item.getLength());
                binding.etOtherWeight.setText(item.getWeight());
                binding.etOtherNumber.setText(item.getNumber());
            }
        }
    }

    /**
     * Stops the feed loader and drops its pending handler messages so no callback runs after
     * destruction. It destroys the native ad, ignoring any failure, and clears the reference. The
     * reward manager is released and its link to this activity is cleared.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        FeedAdLoader feedAd = feedAdManager;
        if (feedAd != null) {
            feedAd.active = false;
            feedAd.handler.removeCallbacksAndMessages(null);
            TTNativeAd nativeAd = feedAd.nativeAd;
            if (nativeAd != null) {
                try {
                    nativeAd.destroy();
                } catch (Exception e) {
                    // 销毁失败时忽略
                }
                feedAd.nativeAd = null;
            }
        }
        RewardVideoManager rewardAd = rewardAdManager;
        if (rewardAd != null) {
            rewardAd.release();
            rewardAd.release();
            rewardAd.activity = null; // 断开对 Activity 的引用
        }
    }

    ///////////////////////==========================EventBus==============================//////////////////////////

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        try {
            switch (event.getAction()) {
                case "MATERIAL_SELECT":
                    // The message is the material id as text. The first material with that id sets
                    // the name, cut at the first newline, and the density.
                    int id = Integer.parseInt(event.getMessage().toString());
                    for (MaterialDensityModel item : materialList) {
                        if (item.getid() == id) {
                            String s = item.getMaterialName();
                            if (s.contains("\n")) {
                                String[] temp = s.split("\n");
                                s = temp[0];
                            }

                            binding.tvMaterial.setText(s);
                            binding.tvValue.setText(item.getMaterialDensity());

                            // A built-in material can be overridden by a "name,density" preference
                            // stored under its id. An empty value or "DEL" is ignored, and so is
                            // any value that does not split into exactly two parts.
                            if (!item.isMy()) {
                                String str = String.format("material_%d", Long.valueOf(item.getid()));
                                String strName = SPUtils.getInstance("").getString(str, "");
                                if (!(strName.isEmpty() || strName.equals("DEL"))) {
                                    String[] strArr = strName.split(",");
                                    if (strArr.length == 2) {
                                        binding.tvMaterial.setText(strArr[0]);
                                        binding.tvValue.setText(strArr[1]);
                                    }
                                }
                            }
                            // The chosen pair is saved as the last pick, which initViews shows for
                            // products without their own default material.
                            SPUtils.getInstance("").put("SPU_SAVE_MATERIAL_PREV", binding.tvMaterial.getText().toString() + "," + binding.tvValue.getText());
                            break;
                        }
                    }
                    break;
                case "TEMPLATE_SAVE_CODE":
                    showTemplateTitleDialog();
                    break;
                case "TEMPLATE_USE_CODE":
                    // The message must be a CalcTemplateModel, otherwise the cast throws and the
                    // error is reported. The sheet is dismissed only after the template has been
                    // applied.
                    CalcTemplateModel templateModel = (CalcTemplateModel) event.getMessage();
                    applyTemplate(templateModel);
                    templateDialog.dismiss();
                    break;
            }
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
    }

    /**
     * The isRegistered check avoids registering twice. The ad loads are retried each time the
     * screen becomes visible.
     */
    @Override
    public final void onStart() {
        super.onStart();
        EventBus eb = EventBus.getDefault();
        if (!eb.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        loadFeedAd();
        loadRewardAd();
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus eb = EventBus.getDefault();
        if (eb.isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    ///////////////////////==========================数据来源==============================//////////////////////////

    @Override
    public final void loadData() {
        try {
            MaterialLoadCallback callback = new MaterialLoadCallback(this, 0);
            ApiServices.apiGetService().getDefaultMaterialDensityList()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResponseObserver(callback, 3));
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
    }

    /**
     * Each view gets a CalcClickListener with its own index (0 to 18), which tells the shared
     * listener class which action to run. Focus listeners are set up the same way with indices 0
     * to 3. The global layout listener on the root tracks keyboard changes.
     */
    @Override
    public final void initListeners() {
        binding.tvRight.setOnClickListener(new CalcClickListener(this, 0));
        binding.svInfo.setOnClickListener(new CalcClickListener(this, 1));
        binding.etOtherLength.setOnFocusChangeListener(new InputFocusChangeListener(this, 0));
        binding.etOtherNumber.setOnFocusChangeListener(new InputFocusChangeListener(this, 1));
        binding.etOtherWeight.setOnFocusChangeListener(new InputFocusChangeListener(this, 2));
        binding.etOtherPrice.setOnFocusChangeListener(new InputFocusChangeListener(this, 3));

        KeyboardLayoutListener layoutListener = new KeyboardLayoutListener(7, this);
        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        binding.rlResultLengthUnit.setOnClickListener(new CalcClickListener(this, 2));
        binding.rlResultTotalLengthUnit.setOnClickListener(new CalcClickListener(this, 3));
        binding.rlResultWeightUnit.setOnClickListener(new CalcClickListener(this, 4));
        binding.rlResultTotalWeightUnit.setOnClickListener(new CalcClickListener(this, 5));
        binding.llInfo.setOnClickListener(new CalcClickListener(this, 6));

        binding.tvCalcLength.setOnClickListener(new CalcClickListener(this, 7));
        binding.tvCalcWeight.setOnClickListener(new CalcClickListener(this, 8));
        binding.tvSave.setOnClickListener(new CalcClickListener(this, 9));

        binding.rlOtherLength.setOnClickListener(new CalcClickListener(this, 10));
        binding.rlOtherWeight.setOnClickListener(new CalcClickListener(this, 11));
        binding.rlOtherPrice.setOnClickListener(new CalcClickListener(this, 12));
        binding.rlMaterial.setOnClickListener(new CalcClickListener(this, 13));
        binding.ivEdit.setOnClickListener(new CalcClickListener(this, 14));
        binding.tvClear.setOnClickListener(new CalcClickListener(this, 15));
        binding.tvTemplate.setOnClickListener(new CalcClickListener(this, 16));
        binding.tvCalc.setOnClickListener(new CalcClickListener(this, 17));
        binding.llDefault.setOnClickListener(new CalcClickListener(this, 18));
    }

    /**
     * Mode 1 is length-from-weight: it shows the weight input and length results, and hides the
     * length input, weight results and all price rows. Any other value restores weight mode.
     * validateAndCalculate and saveCalcItem read the mode back from tvCalcLength's selected state.
     */
    public final void switchInputMode(int mode) {
        if (mode == 1) {
            binding.tvCalcWeight.setSelected(false);
            binding.tvCalcLength.setSelected(true);
            binding.vWeightLine.setVisibility(View.GONE);
            binding.vLengthLine.setVisibility(View.VISIBLE);
            binding.llOtherWeight.setVisibility(View.VISIBLE);
            binding.llOtherLength.setVisibility(View.GONE);
            binding.llResultLength.setVisibility(View.VISIBLE);
            binding.llResultTotalLength.setVisibility(View.VISIBLE);
            binding.llResultWeight.setVisibility(View.GONE);
            binding.llResultTotalWeight.setVisibility(View.GONE);
            binding.llOtherPrice.setVisibility(View.GONE);
            binding.vResultPrice.setVisibility(View.GONE);
            binding.llResultPrice.setVisibility(View.GONE);
            binding.vResultTotalPrice.setVisibility(View.GONE);
            binding.llResultTotalPrice.setVisibility(View.GONE);
            binding.etOtherNumber.setHint("");
        } else {
            binding.tvCalcWeight.setSelected(true);
            binding.tvCalcLength.setSelected(false);
            binding.vWeightLine.setVisibility(View.VISIBLE);
            binding.vLengthLine.setVisibility(View.GONE);
            binding.llOtherWeight.setVisibility(View.GONE);
            binding.llOtherLength.setVisibility(View.VISIBLE);
            binding.llResultLength.setVisibility(View.GONE);
            binding.llResultTotalLength.setVisibility(View.GONE);
            binding.llResultWeight.setVisibility(View.VISIBLE);
            binding.llResultTotalWeight.setVisibility(View.VISIBLE);
            binding.llOtherPrice.setVisibility(View.VISIBLE);
            binding.llOtherPrice.setVisibility(View.VISIBLE);
            binding.vResultPrice.setVisibility(View.VISIBLE);
            binding.llResultPrice.setVisibility(View.VISIBLE);
            binding.vResultTotalPrice.setVisibility(View.VISIBLE);
            binding.llResultTotalPrice.setVisibility(View.VISIBLE);
            binding.etOtherNumber.setHint("");
        }
    }

    //对界面滚动处理
    public final boolean scrollToFocusedField(EditText editText, int keyboardHeight) {
        // Acts only on the focused field and returns whether it was focused. The ScrollView
        // position comes from screen coordinates and the field's from window coordinates, and the
        // scroll offset is added to the field's position.
        if (editText.isFocused()) {
            // 获取 ScrollView 在屏幕中的位置
            int[] scrollViewLocation = new int[2];
            binding.svInfo.getLocationOnScreen(scrollViewLocation);
            int scrollViewY = scrollViewLocation[1];

            // 获取 EditText 在窗口中的位置
            int[] editTextLocation = new int[2];
            editText.getLocationInWindow(editTextLocation);
            int editTextY = editTextLocation[1];

            // 获取 ScrollView 的内容偏移
            int scrollViewOffset = binding.svInfo.getScrollY();

            // 计算 EditText 的绝对位置
            int editTextAbsoluteY = editTextY + scrollViewOffset;

            // 计算键盘弹起后可视区域的底部
            int keyboardTop = screenHeight - keyboardHeight - scrollViewY;

            // 判断输入框是否被键盘遮挡
            if (editTextAbsoluteY + editText.getHeight() > keyboardTop) {
                // 输入框被遮挡，滚动到输入框位置
                int scrollTo = editTextAbsoluteY + editText.getHeight() - keyboardTop;

                binding.svInfo.smoothScrollTo(0, scrollTo);
            }
            return true;
        }
        return false;
    }

    /**
     * 应用模板数据
     */
    public final void applyTemplate(CalcTemplateModel templateModel) {
        switchInputMode(0);
        for (int i = 0; i < binding.llParams.getChildCount(); i++) {
            View pV = binding.llParams.getChildAt(i);
            TextView tvType = pV.findViewById(R.id.tv_type);
            EditText editValue = pV.findViewById(R.id.et_value);

            paramUnit = templateModel.getParamUnit();
            if (("").equals(paramUnit)) paramUnitScale = 10;
            else if (("").equals(paramUnit)) paramUnitScale = 1000;

            if (tvType != null) {
                tvType.setText(UnitPickerDialog.lengthUnitToText(paramUnit));
                tvType.setTag(R.id.tv_name, paramUnit);
            }

            switch (i) {
                default:
                    editValue.setText(templateModel.getParamA());
                    break;
                case 1:
                    editValue.setText(templateModel.getParamB());
                    break;
                case 2:
                    editValue.setText(templateModel.getParamC());
                    break;
                case 3:
                    editValue.setText(templateModel.getParamD());
                    break;
                case 4:
                    editValue.setText(templateModel.getParamE());
                    break;
                case 5:
                    editValue.setText(templateModel.getParamF());
                    break;
                case 6:
                    editValue.setText(templateModel.getParamG());
                    break;
                case 7:
                    editValue.setText(templateModel.getParamH());
                    break;
                case 8:
                    editValue.setText(templateModel.getParamI());
                    break;
                case 9:
                    editValue.setText(templateModel.getParamJ());
                    break;
                case 10:
                    editValue.setText(templateModel.getParamK());
                    break;
            }

        }

        String entryUnit;
        entryUnit = templateModel.getLengthUnit();
        // An unmatched length unit sets the scale to 1, not the field default of 1000. The weight
        // and price blocks fall back to 1 in the same way.
        if (("").equals(entryUnit)) lengthUnitScale = 1000;
        else if (("").equals(entryUnit)) lengthUnitScale = 10;
        else lengthUnitScale = 1;

        entryUnit = templateModel.getWeightUnit();
        if (("").equals(entryUnit)) weightUnitScale = 1000000;
        else if (("").equals(entryUnit)) weightUnitScale = 1000;
        else weightUnitScale = 1;

        entryUnit = templateModel.getPriceUnit();
        if (("/t").equals(entryUnit)) priceUnitScale = 1000000;
        else if (("/kg").equals(entryUnit)) priceUnitScale = 1000;
        else priceUnitScale = 1;

        // The template's density text replaces tvValue, so the next calculation uses it rather
        // than the material chosen before.
        binding.tvMaterial.setText(templateModel.getMaterial());

        binding.tvValue.setText(templateModel.getmDensity());

        binding.etOtherPrice.setText(templateModel.getPrice());
        binding.tvOtherPrice.setText(UnitPickerDialog.priceUnitToText(templateModel.getPriceUnit()));
        binding.tvOtherPrice.setTag(R.id.tv_name, templateModel.getPriceUnit());

        binding.etOtherLength.setText(templateModel.getLength());
        binding.tvOtherLength.setText(UnitPickerDialog.lengthUnitToText(templateModel.getLengthUnit()));
        binding.tvOtherLength.setTag(R.id.tv_name, templateModel.getLengthUnit());

        binding.etOtherWeight.setText(templateModel.getWeight());
        binding.tvOtherWeight.setText(UnitPickerDialog.weightUnitToText(templateModel.getWeightUnit()));
        binding.tvOtherWeight.setTag(R.id.tv_name, templateModel.getWeightUnit());

        binding.etOtherNumber.setText(templateModel.getNumber());

        binding.tvResultWeightUnit.setText(UnitPickerDialog.weightUnitToText(templateModel.getWeightOutUnit()));
        binding.tvResultWeightUnit.setTag(R.id.tv_name, templateModel.getWeightOutUnit());
        binding.tvResultTotalWeightUnit.setText(UnitPickerDialog.weightUnitToText(templateModel.getWeightOutUnit()));
        binding.tvResultTotalWeightUnit.setTag(R.id.tv_name, templateModel.getWeightOutUnit());

        binding.tvResultLengthUnit.setText(UnitPickerDialog.lengthUnitToText(templateModel.getLengthOutUnit()));
        binding.tvResultLengthUnit.setTag(R.id.tv_name, templateModel.getLengthOutUnit());
        binding.tvResultTotalLengthUnit.setText(UnitPickerDialog.lengthUnitToText(templateModel.getLengthOutUnit()));
        binding.tvResultTotalLengthUnit.setTag(R.id.tv_name, templateModel.getLengthOutUnit());
    }

}
