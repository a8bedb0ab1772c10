/*
 * Static helpers for strings, lists, JSON, numbers, screen units, version strings and app or
 * activity state. Parsing helpers such as stringToInt and compareVersion let NumberFormatException
 * reach the caller. getAppVersionCode instead catches lookup errors and hands them to
 * showErrorMsg. The date, JSON, keyboard and math helpers also send their errors to showErrorMsg.
 * Each showErrorMsg overload only builds a local string, so errors routed there produce no output
 * and callers depend on their own fallback values.
 */
package com.drarania.common.utils_common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataUtils {
    /**
     * 处理异常信息（当前不输出）
     */
    public static void showErrorMsg(Exception e){
        String msg = Log.getStackTraceString(e);
    }
    public static void showErrorMsg(String className,Exception e){
        String msg = e.toString();
    }
    public static void showErrorMsg(Context context,Exception e){
        String className = context.getClass().toString();
        String msg = e.toString();
    }
    /**
     * 是否有中文
     */
    public static boolean containsChinese(String str){
        // The class matches any one character from U+4E00 to U+9FA5. find() succeeds on the first
        // such character anywhere in str, so "abc中" gives true. A null str throws from matcher().
        String reg = "[\\u4e00-\\u9fa5]";
        Pattern pat = Pattern.compile(reg);
        Matcher mat=pat.matcher(str);
        return (mat.find()) ;
    }
    /**
     * 获取双精度的位数
     * @param value 数值
     * @param scale 保留的小数位置
     * @return 转换后的数值
     * */
    public static double doubleSetDecimal(Double value, int scale) {
        // Going through Double.toString keeps the short decimal form. So 2.675 becomes BigDecimal
        // "2.675" and rounds HALF_UP at scale 2 to 2.68, while new BigDecimal(2.675) would hold
        // the binary value just below and give 2.67. A null value fails on unboxing.
        BigDecimal bd = new BigDecimal(Double.toString(value));
        return bd.setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
    /**
     * 获取当前版本号
     * @param context 上下文
     * @return 当前应用的版本名称
     */
    public static String getAppVersionCode(Context context) {
        String version = null;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packInfo = pm.getPackageInfo(context.getPackageName(), 0);
            version = packInfo.versionName;
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
            // Any lookup failure returns an empty string, the same as a missing versionName, so
            // this method never returns null.
            return "";
        }
        if(null == version){
            version = "";
        }
        return version;
    }
    /**
     * 判断当前activity是否在前台
     */
    public static boolean isActivityRunning(Context mContext, String activityName) {
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService (Context.ACTIVITY_SERVICE);
        // Only the most recent task is read. activityName is compared with the full class name of
        // that task's top activity, so it must be fully qualified.
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            if (activityName.equals(list.get(0).topActivity.getClassName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * 判断字符串是否为数字
     */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }

        // Accepts an optional sign, one or more digits, and an optional fraction with at least one
        // digit. "-3" and "+3.14" match; ".5", "3." and "1e3" do not. The pattern is compiled
        // again on each call.
        Pattern pattern = Pattern.compile("^[-+]?[0-9]+(\\.[0-9]+)?$");
        return pattern.matcher(str).matches();
    }
    /**
     * JsonArray 为空
     */
    public static boolean jsonArrayIsEmpty(JSONArray jsonArray){
        // Null and zero-length arrays both count as empty; listIsEmpty applies the same rule to
        // lists.
        return !(jsonArray!=null && jsonArray.length() > 0);
    }
    /**
     * List 为空
     */
    public static boolean listIsEmpty(List<?> list) {
        return !(null != list && list.size() > 0);
    }
    /**
     * List<String> 是否不包含字符串
     */
    public static boolean stringListNoContains(List<String> list,String s){
        // Returns true when no element equals s, including for an empty list. A null list throws,
        // and so does a null element when equals is called on it.
        Boolean result = true;
        for(String p:list){
            if (p.equals(s)) {
                result = false;
                break;
            }
        }
        return result;
    }
    /**
     * 判断字符串是否为空（null、"null" 或空串）
     * @param value 指定的字符串
     * @return 是否为空
     */
    public static boolean stringIsEmpty(String value) {
        // The literal text "null" counts as empty along with null and "", but whitespace such as "
        // " does not.
        return  (null == value || value.equals("null") || value.length() <= 0);
    }
    /**
     * String转int
     */
    public static int stringToInt(String value) {
        if(stringIsEmpty(value)){
            return 0;
        }
        // Only empty values map to 0. Other non-integer text, such as "1.5" or " 7", throws
        // NumberFormatException.
        return Integer.parseInt(value);
    }
    /**
     *Double array转String list
     */
    public static List<String> doubleArrayToList(double[] doubles) {
        ArrayList<String> list = new ArrayList<>();
        for (double d : doubles) {
            list.add(String.valueOf(d));
        }
        return list;
    }
    /**
     *String array转String list
     */
    public static List<String> stringArrayToList(String[] strings) {
        ArrayList<String> list = new ArrayList<>();
        for (String s : strings) {
            list.add(s);
        }
        return list;
    }
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative results. For example,
        // 7 dp at density 1.5 is 10.5, and adding 0.5 gives 11 px. px2dip uses the same rounding
        // after dividing.
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * 根据手机的分辨率从 px 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
    /**
     *String[] array list转json
     */
    public static String changePicToJson(String[] pic) {
        JSONArray jsonArray = new JSONArray();
        // Each string becomes an object under the key "pic", so {"a","b"} gives
        // [{"pic":"a"},{"pic":"b"}]. An element whose put fails is left out of the array.
        for (int i = 0; i < pic.length; i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("pic", pic[i]);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
            }
        }
        return jsonArray.toString();
    }
    /**
     * 判断版本号大小方法
     */
    public static int compareVersion(String v1,String v2){
        int compareResult = 0;
        // Returns 1 when v1 is higher, -1 when lower and 0 when equal. Every dot-separated part
        // must parse as an int, or NumberFormatException is thrown.
        if(v1.equals(v2)){
            return compareResult;
        }
        String[] version1Array = v1.split("\\.");
        String[] version2Array = v2.split("\\.");

        int len1 = version1Array.length;
        int len2 = version2Array.length;

        int lim = Math.min(version1Array.length,version2Array.length);

        int i=0;
        String v11 = version1Array[0];
        int diff=0;
        while(i<lim){
            // Parts are compared as numbers, not text, so "1.10" beats "1.9" at the second part
            // (10 - 9 > 0). The loop stops at the first difference.
            diff = Integer.parseInt(version1Array[i])-Integer.parseInt(version2Array[i]);
            if(diff != 0){
                break;
            }
            i++;
        }
        if(diff != 0){
            compareResult = diff>0 ? 1 :-1;
        }else{
            //如果位数不一致，比较多余位数
            for (int m = i; m < version1Array.length; m++) {
                if (Integer.parseInt(version1Array[m]) > 0) {
                    return 1;
                }
            }
            for (int m = i; m < version2Array.length; m++) {
                if (Integer.parseInt(version2Array[m]) > 0) {
                    return -1;
                }
            }
        }
        return compareResult;
    }
}
