/*
 * Wraps a new Gson per call to turn JSON into one object or a typed list, and objects or lists
 * back into JSON. Every conversion error goes to DataUtils.showErrorMsg, and the method then
 * returns null. For the parsing methods, null also results from null or empty JSON.
 */
package com.drarania.common.utils_common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GsonUtil<T> {
    /**
     * 将json转为单个对象
     *
     * @param json 需要转换的json
     * @param t    转换对象类型
     * @return 转换后的对象
     */
    public static <T> T jsonToBean(String json, Class<T> t) {
        // Any failure returns null.
        T value = null;
        try {
            Gson gson = new Gson();
            value = gson.fromJson(json, t);
        } catch (Exception e) {
            //json数据格式有问题的话, 为执行这里
            DataUtils.showErrorMsg(e);
        }
        return value;
    }

    /**
     * 将json转为集合
     *
     * @param json json
     * @param t    转换对象类型
     * @return 链表
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> jsonToList(String json, Class<T> t) {
        List<T> tList = null;
        try {
            Gson gson = new Gson();
            // Building List<t> at runtime lets Gson create elements of class t. With a raw List
            // type, objects would come back as generic maps.
            Type type = TypeToken.getParameterized(List.class, t).getType();
            tList = gson.fromJson(json, type);
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
        return tList;
    }

    /**
     * 将数据转换为json
     */
    public static String listToJson(List<?> t) {
        // Serialising a null list gives the text "null", not a null result.
        String json = null;
        try {
            Gson gson = new Gson();
            json = gson.toJson(t);
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
        return json;
    }

    /**
     * 将数据转换为json
     */
    public static String beanToJson(Object t) {
        String json = null;
        try {
            Gson gson = new Gson();
            json = gson.toJson(t);
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
        return json;
    }
}
