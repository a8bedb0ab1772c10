/*
 * Date and time helpers built on SimpleDateFormat, Calendar and, from API 26, java.time. They
 * cover pattern formatting and parsing, UTC-to-local conversion, relative time text, day
 * differences, day lists, weekday names and a date picker. Most methods create a formatter per
 * call; only the three formatters used by getWXFormattedTime are shared statics. Parsing with the
 * nine-digit ISO pattern goes through millisOnly first. Most failures are caught, passed to
 * DataUtils.showErrorMsg and turned into a fallback value that differs by method (empty string,
 * null, 0, -1, 999 or a fixed sentinel). getDate and showCalendarDialog throw instead.
 */
package com.drarania.common.utils_common;

import format.MessageFormat;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.widget.DatePicker;
import android.widget.TextView;

import java.time.temporal.ChronoUnit;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    /** 年月日时分秒 */
    public static final String YMD_BREAK = "yyyy-MM-dd";
    public static final String YMD_YEAR = "yyyy";
    public static final String HMS_BREAK = "HH:mm:ss";
    public static final String YMDHMS_BREAK = "yyyy-MM-dd HH:mm:ss";
    /**
     * When formatting with this pattern, SimpleDateFormat pads the millisecond count to nine
     * digits, so 123 ms prints as 000000123.
     */
    public static final String YMDHMS_MILLIES_ISO8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS";
    public static final String YMDHMS_ISO8601 = "yyyy-MM-dd'T'HH:mm:ss";
    public final static String YMDHMS = "yyyyMMddHHmmss";
    public final static String YMD = "yyyyMMdd";
    public final static String YMDHMS_BREAK_HALF = "yyyy-MM-dd HH:mm";
    /** 一天的毫秒数 */
    public static final int CAL_DAYS = 24 * 60 * 60 * 1000;
    /** 一小时的毫秒数 */
    public static final int CAL_HOURS = 60 * 60 * 1000;
    /** 一分钟的毫秒数 */
    public static final int CAL_MINUTES = 60 * 1000;
    /**
     * Shared by getWXFormattedTime. Each captures the default locale and time zone when the class
     * loads.
     */
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static final SimpleDateFormat MONTH_DAY_TIME_FORMAT = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
    private static final SimpleDateFormat YEAR_MONTH_DAY_TIME_FORMAT = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());

    /**
     * 按指定格式创建 SimpleDateFormat
     */
    private static SimpleDateFormat getSimpleDateFormat(String strFormat) {
        // No locale is passed, so the default locale applies. The time zone is the device default
        // unless the caller sets one, as convertISO8601 does.
        return new SimpleDateFormat(strFormat) ;
    }
    public static String getDateText(Date date, String strFormat) {
        return getSimpleDateFormat(strFormat).format(date) ;
    }
    /**
     * Unlike most helpers here, this throws ParseException. parse reads only a matching prefix, so
     * trailing text after the pattern is ignored.
     */
    public static Date getDate(String dateText, String strFormat)throws ParseException {
        return getSimpleDateFormat(strFormat).parse(millisOnly(dateText, strFormat)) ;
    }
    /**
     * SimpleDateFormat reads every fraction digit as milliseconds, so for the nine-digit ISO
     * pattern only the first three are kept.
     */
    private static String millisOnly(String dateText, String strFormat) {
        // Keeps the dot and the first three fraction digits, so ".123456789" becomes ".123". A
        // fraction of three digits or fewer is left as it is.
        return YMDHMS_MILLIES_ISO8601.equals(strFormat) ? dateText.replaceFirst("(\\.\\d{3})\\d+", "$1") : dateText;
    }
    public static String getWXFormattedTime(String dateStr) {
        try {
            // dateStr must be epoch milliseconds written as decimal text. Anything else lands in
            // the catch and returns an empty string.
            long timestamp = Long.parseLong(dateStr);
            Calendar now = Calendar.getInstance();
            Calendar msgTime = Calendar.getInstance();
            msgTime.setTimeInMillis(timestamp);

            // isSameDay requires both the year and the day of year to match, since day of year
            // alone repeats every year.
            if (isSameDay(now, msgTime)) {
                // 同一天，显示 HH:mm
                return TIME_FORMAT.format(new Date(timestamp));
            } else if (isSameYear(now, msgTime)) {
                // 同一年，显示 MM月dd日 HH:mm
                return MONTH_DAY_TIME_FORMAT.format(new Date(timestamp));
            } else {
                // 不同年，显示 yyyy年MM月dd日 HH:mm
                return YEAR_MONTH_DAY_TIME_FORMAT.format(new Date(timestamp));
            }
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
            return "";
        }
    }
    private static boolean isSameDay(Calendar time1, Calendar time2) {
        return time1.get(Calendar.YEAR) == time2.get(Calendar.YEAR) &&
                time1.get(Calendar.DAY_OF_YEAR) == time2.get(Calendar.DAY_OF_YEAR);
    }

    private static boolean isSameYear(Calendar time1, Calendar time2) {
        return time1.get(Calendar.YEAR) == time2.get(Calendar.YEAR);
    }
    public static String convertISO8601(String time, String opFormat,String ipFormat) {
        SimpleDateFormat ipSdf = null;
        try {
            // Empty input, including the text "null", returns "", while a parse failure returns
            // null. Callers therefore see two different fallbacks.
            if(DataUtils.stringIsEmpty(time)){
                return "";
            }
            ipSdf = getSimpleDateFormat(ipFormat);
            // 设置原始时间的时区为 UTC
            ipSdf.setTimeZone(TimeZone.getTimeZone("UTC"));

            // 定义输出格式的日期格式化对象
            SimpleDateFormat opSdf = getSimpleDateFormat(opFormat);
            // The input is read as UTC and written in the device zone. At UTC+8, a time of
            // 12:00:00 becomes 20:00:00.
            opSdf.setTimeZone(TimeZone.getDefault());  // 使用设备当前时区

            // 将原始时间解析成 Date 对象
            Date date = ipSdf.parse(millisOnly(time, ipFormat));

            // 将 Date 对象格式化为目标格式
            return opSdf.format(date);

        } catch (ParseException e) {
            DataUtils.showErrorMsg(e);
        }
        return null ;
    }
    public static String showTimeText(Date start){
        Date end = new Date();
        return timeDiffText(start,end);
    }
    public static String timeDiffText(Date start, Date end) {
        String diffText = "刚刚";
        // The thresholds use truncated counts. Under one full minute gives 刚刚, and 59 minutes
        // still uses the minute text. 90 minutes gives an hour count of 1, and 30 hours gives 昨天.
        // From 48 hours on, the start is printed as yyyy-MM-dd HH:mm:ss.
        int diffMins = calDiffs(start, end, CAL_MINUTES);
        if (diffMins == 0){
            return diffText ;
        }
        if (diffMins < 60) {
            return MessageFormat.format(diffMins, "分钟前");
        }
        int diffHours = calDiffs(start, end, CAL_HOURS);
        if (diffHours < 24) {
            return MessageFormat.format(diffHours, "小时前");
        }
        else if (diffHours < 48) {
            return "昨天";
        }
        return getDateText(start,YMDHMS_BREAK);
    }
    /**
     * 获取两个日期的差
     * 时间类型，参考年月日时分秒定义
     */
    public static int calDiffs(Date start, Date end, int timeType) {
        int day;
        try {
            long between = getTime(end) - getTime(start);
            // Integer division truncates toward zero, so 119,999 ms with CAL_MINUTES gives 1. The
            // result is negative when end is before start. If either date is null, 999 is
            // returned.
            day = (int) (between / timeType);
        } catch (Exception e) {
            return 999;
        }
        return day;
    }
    /**
     * 获取日期对应的时间戳
     */
    public static Long getTime(Date user_time) {
        return user_time.getTime();
    }
    /**
     * 将当前时间距离某个天的天数,开始时间比结束时间早相差天数为正数,如果晚则为负数
     * */
    public static int calculateDays(String  startTime){
        // -1314 is returned when the device is below API 26 or startTime does not parse as
        // yyyy-MM-dd.
        int days = -1314;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                DateTimeFormatter d = DateTimeFormatter.ofPattern(YMD_BREAK);
                LocalDate date1 = LocalDate.now();
                LocalDate date2 = LocalDate.parse(startTime,  d);
                // Counts from today to startTime, so tomorrow gives 1 and yesterday gives -1.
                days = (int) ChronoUnit.DAYS.between(date1, date2);
            }
        }catch (Exception e){
            DataUtils.showErrorMsg(e);
        }
        return days;
    }
    /**
     * 当前未格式化时间转短时间
     */
    public static String nohour_date(String n_date) {
        String dateTime = n_date;
        try {
            SimpleDateFormat s = getSimpleDateFormat(YMD_BREAK);
            // parse reads only the leading yyyy-MM-dd part, so text like "…-dd 12:30:00" is cut
            // down to the date. If parsing fails, the original text is returned unchanged.
            dateTime = s.format(s.parse(n_date)).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTime;
    }
    /**
     * 获取今天前后共20天的日期
     */
    public static List<HashMap<String, String>> getTwentyDays() {
        List<HashMap<String, String>> dayList = new ArrayList<>();
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(YMD_BREAK, Locale.getDefault());
            SimpleDateFormat weekFormat = new SimpleDateFormat("EEEE", Locale.getDefault());

            // All entries are built from clones of this one Calendar, so every day is offset from
            // the same moment.
            Calendar calendar = Calendar.getInstance();
            // 获取前9天
            for (int i = 1; i < 10; i++) {
                // i runs from 1 to 9, giving nine past days from yesterday backwards, so this part
                // is newest first. The next loop appends today and the following ten days (i from
                // 0 to 10), for 20 maps in all.
                Calendar pastCalendar = (Calendar) calendar.clone();
                pastCalendar.add(Calendar.DATE, -i);

                HashMap<String, String> dayMap = new HashMap<>();
                dayMap.put("date", dateFormat.format(pastCalendar.getTime()));
                // The weekday is the full name in the default locale, so an English device gives
                // values like Monday, which getChineseWeek can map.
                dayMap.put("dayOfWeek", weekFormat.format(pastCalendar.getTime()));
                dayList.add(dayMap);
            }
            // 获取后10天（包括今天）
            for (int i = 0; i < 11; i++) {
                Calendar futureCalendar = (Calendar) calendar.clone();
                futureCalendar.add(Calendar.DATE, i);

                HashMap<String, String> dayMap = new HashMap<>();
                dayMap.put("date", dateFormat.format(futureCalendar.getTime()));
                dayMap.put("dayOfWeek", weekFormat.format(futureCalendar.getTime()));
                dayList.add(dayMap);
            }
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
        return dayList;
    }
    /**
     * 通过输入日期获取对应的星期
     * @param dateStr 格式必须是 yyyy-MM-dd
     * */
    public static String getWeek(String dateStr) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        String week = "";
        try {
            calendar.setTime(format.parse(dateStr));
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives a
            // direct index into weekDays.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (dayOfWeek < 0) {
                dayOfWeek = 0;
            }
            week = weekDays[dayOfWeek];
        } catch (ParseException e) {
            DataUtils.showErrorMsg(e);
            week = "日期格式错误";
        }

        return week;
    }
    /**
     * 英文星期名转中文
     */
    public static String getChineseWeek(String weekName) {
        if (DataUtils.stringIsEmpty(weekName)) {
            return "未知";
        }
        // Lower-casing makes the match case-insensitive, so "Monday" and "MONDAY" both give 星期一.
        // Null, "" and "null" have already returned 未知 above.
        switch (weekName.toLowerCase()) {
            case "saturday":
                return "星期六";
            case "friday":
                return "星期五";
            case "monday":
                return "星期一";
            case "tuesday":
                return "星期二";
            case "sunday":
                return "星期日";
            case "wednesday":
                return "星期三";
            case "thursday":
                return "星期四";
            default:
                return "未知";
        }
    }
    /**
     * 将当前日期转ID
     */
    public static String getTimeMillisID() {
        String time = String.valueOf(System.currentTimeMillis());
        return MessageFormat.subText(time,1,time.length()-7);
    }
    /**
     * 获取指定时间的毫秒数
     * @param time 时间字符串
     * @param format 时间格式
     * @return 时间上的毫秒数
     */
    public static long getTimeMillis(String time, String format) {
        // Returns -1 when the text does not match format. The default time zone is used to turn
        // the parsed fields into milliseconds.
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        try {
            Date date = dateFormat.parse(time);
            long startTime = date.getTime();
            return startTime;
        } catch (ParseException e) {
            DataUtils.showErrorMsg(e);
            return -1;
        }
    }
    /**
     * 获取今天的日期
     * @param formatter 表示时间的字符串格式
     * @return  获取期望格式的当前时间
     */
    public static String getNowDateText(String formatter) {
        DateFormat dateFormat = new SimpleDateFormat(formatter, Locale.getDefault());
        return dateFormat.format(new Date());
    }
    /**
     * 获取当前系统时间戳
     * @return  当前系统时间戳
     */
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
    /**
     * 获取相对今天偏移 day 天的日期
     * @param day 偏移的天数，负数表示之前
     * @return  格式化后的日期
     */
    public static String getOldDate(int day) {
        // Setting DATE to today's day plus day relies on Calendar rolling over into the next
        // month. On the 30th, adding 5 gives day 35, which becomes the 5th after a 30-day month or
        // the 4th after a 31-day one. Formatting, parsing and formatting again keeps only the
        // date.
        SimpleDateFormat s = new SimpleDateFormat(YMD_BREAK);
        Date d = new Date();
        Calendar cd = Calendar.getInstance();
        cd.setTime(d);
        int mydate = cd.get(Calendar.DATE);
        cd.set(Calendar.DATE, mydate + day);
        Date newDate = null;
        try {
            newDate = s.parse(s.format(cd.getTime()));
        } catch (ParseException e) {
            DataUtils.showErrorMsg(e);
        }
        String dt = s.format(newDate);
        return dt;
    }
    /**
     * 获取当前年份，如 2023
     */
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
    /**
     * 获取当前月份（0-11）
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }
    /**
     * 获取当前日期，如 01
     */
    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DATE);
    }
    /**
     * 获取相对指定日期偏移 day 天的日期
     * @param day 偏移的天数，负数表示之前
     * @return  格式化后的日期
     */
    public static String getOldDate(Date d, int day) {
        // Rolls over the same way as getOldDate(int) but starts from d instead of now. A null d
        // throws from setTime.
        SimpleDateFormat s = new SimpleDateFormat(YMD_BREAK);
        Calendar cd = Calendar.getInstance();
        cd.setTime(d);
        int mydate = cd.get(Calendar.DATE);
        cd.set(Calendar.DATE, mydate + day);
        Date newDate = null;
        try {
            newDate = s.parse(s.format(cd.getTime()));
        } catch (ParseException e) {
            DataUtils.showErrorMsg(e);
        }
        String dt = s.format(newDate);
        return dt;
    }
    /** 按指定格式比较两个日期大小 */
    public static int compare_date(String date1, String date2, String format) {
        // Returns 0 both for equal instants and when either text fails to parse with format, so a
        // result of 0 alone does not prove the dates are equal.
        try {
            DateFormat df = new SimpleDateFormat(format);
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
        return 0;
    }
    /** 比较两个日期大小，格式是 yyyy-MM-dd */
    public static int compare_date01(String DATE1, String DATE2) {
        // Uses the same result rules as compare_date with a fixed yyyy-MM-dd pattern. A parse
        // failure is printed as a stack trace and gives 0.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }
    /**
     * 通过输入的日期获取其具体的年月日信息
     */
    public static int[] parseDate(String dateStr) {
        // Empty text and parse failures both give {0,0,0}.
        if (DataUtils.stringIsEmpty(dateStr)) {
            return new int[]{0,0,0};
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = dateFormat.parse(dateStr);
            int[] dateInfo = new int[3];

            // 创建 Calendar 实例
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // 获取年、月、日
            dateInfo[0] = calendar.get(Calendar.YEAR);  // 年
            dateInfo[1] = calendar.get(Calendar.MONTH) + 1;  // 月 (0-11, 所以必须+1)
            dateInfo[2] = calendar.get(Calendar.DAY_OF_MONTH);  // 日

            return dateInfo;

        } catch (ParseException e) {
            DataUtils.showErrorMsg(e);
        }
        return new int[]{0,0,0};
    }
    /**
     * 弹出日历，选择相应的日期
     * @param context 上下文
     * @param dateStr 获取到已选择的日期
     * @param textView 选择的日期文本更新
     * @throws Exception 异常
     */
    public static void showCalendarDialog(Context context, String dateStr, TextView textView) throws Exception {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayofMonth) {
                SimpleDateFormat sdf1 = new SimpleDateFormat(YMD_BREAK);
                Calendar calendar = Calendar.getInstance();
                // month comes from the picker zero-based, and Calendar.set also takes it
                // zero-based, so it passes through unchanged. The chosen date is written to
                // textView as yyyy-MM-dd.
                calendar.set(year, month, dayofMonth);
                String datetext = sdf1.format(calendar.getTime());
                textView.setText(datetext);
            }
        };
        // dateStr must be yyyy-MM-dd, or the ParseException reaches the caller before any dialog
        // appears. The picker opens on that date with theme id 0, the default.
        SimpleDateFormat sdf1 = new SimpleDateFormat(YMD_BREAK);
        Date startdate = sdf1.parse(dateStr);
        Calendar startcal = Calendar.getInstance();
        startcal.setTime(startdate);
        DatePickerDialog dpd = new DatePickerDialog(context, 0, listener, startcal.get(Calendar.YEAR),
                startcal.get(Calendar.MONTH), startcal.get(Calendar.DATE));
        dpd.show();
    }
}
