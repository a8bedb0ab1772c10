/*
 * Rounds doubles to a fixed number of decimals and returns text or a double. Every method reports
 * failures through DataUtils.showErrorMsg and returns a zero fallback.
 */
package com.drarania.common.utils_common;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MathUtils {
    /** 保留一位小数 */
    public static String formatToOneDecimal(double value){
        try {
            // Uses the default locale's separator and DecimalFormat's HALF_EVEN rounding, and "#"
            // drops a leading zero. So 0.5 gives ".5" and 1.25 gives "1.2".
            DecimalFormat df = new DecimalFormat("#.0");
            String f = df.format(value);
            return f;
        } catch (Exception e){
            DataUtils.showErrorMsg(e);
        }
        return "0.0";
    }
    /** 保留一位小数 */
    public static double formatToOneDecimalAsDouble(double value){
        try {
            // The separator is always a dot, whatever the default locale, so parseDouble can read it.
            DecimalFormat df = new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.US));
            String f = df.format(value);
            // parseDouble reads the rounded text, so 1.25 gives 1.2, and ".5" is read as 0.5.
            return Double.parseDouble(f);
        } catch (Exception e){
            DataUtils.showErrorMsg(e);
        }
        return 0d;
    }
    /** 保留几个小数，四舍五入 */
    public static String formatToDecimal(double value,int decimal){
        try {
            // String.format rounds HALF_UP in the default locale, so 2.5 with decimal 0 gives "3".
            // A negative decimal builds an invalid format and yields "0.0".
            String f = String.format("%." + decimal + "f", value);
            return f;
        } catch (Exception e){
            DataUtils.showErrorMsg(e);
        }
        return "0.0";
    }
}
