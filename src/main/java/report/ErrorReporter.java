package report;

import android.util.SparseArray;

import com.drarania.common.utils_common.NLog;

/** The reward tags per feature and the result codes of ad events. */
public final class ErrorReporter {
    private static final String[] FLAG_NAMES = {"查看公式", "保存计算", "查看历史记录", "选择材料", "修改密度"};

    private ErrorReporter() {
    }

    /** The preferences key under which the day of the reward for this feature is kept. */
    public static String getTagKey(int rewardType) {
        return "REWARD_VIP_" + rewardType;
    }

    public static String rewardTag(int rewardType) {
        return getTagKey(rewardType);
    }

    public static String flagName(int rewardType) {
        return rewardType >= 1 && rewardType <= FLAG_NAMES.length ? FLAG_NAMES[rewardType - 1] : String.valueOf(rewardType);
    }

    public static void logException(String message, Throwable throwable) {
        NLog.e(throwable, message);
    }

    /** Puts an event code and an empty payload into an ad result, under the given keys. */
    public static void putEvent(int code, SparseArray<Object> result, int codeKey, int payloadKey, Class<?> payloadType) {
        result.put(codeKey, code);
        result.put(payloadKey, null);
    }

    public static void logTaggedException(String tag, String message, Throwable throwable) {
        NLog.e(throwable, tag + " " + message);
    }

    /** Puts a code and a type into a payload, under the given keys. */
    public static void putCodeAndType(int code, SparseArray<Object> vo, int codeKey, int typeKey, Class<?> type) {
        vo.put(codeKey, code);
        vo.put(typeKey, type);
    }

    /** Puts an argument and a code into a payload, under the given keys. */
    public static void putArgAndCode(int arg, SparseArray<Object> vo, int argKey, int code, int codeKey) {
        vo.put(argKey, arg);
        vo.put(codeKey, code);
    }

    /** Relative layout params of the given size with one rule, e.g. RelativeLayout.ALIGN_PARENT_BOTTOM. */
    public static android.widget.RelativeLayout.LayoutParams createLayoutParams(int width, int height, int rule) {
        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }
}
