/*
 * Stores value in map under the boxed Integer key, replacing any earlier value for that key.
 */
package app.ads.tasks;

import java.util.Map;

/**
 * 广告附加信息：按整数键写入。
 */
public final class ExtraInfoWriter {
    public static void addInfo(Map map, int key, Object value) {
        map.put(key, value);
    }
}
