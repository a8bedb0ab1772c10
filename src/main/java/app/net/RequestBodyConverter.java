package app.net;

import com.alibaba.fastjson.JSON;

import util.MediaTypeHolder;

import le.j0_2;
import le.x_2;

import media.MediaTypes;

import retrofit2.Converter;

/**
 * 请求实体转换为JSON消息体
 */
public final class RequestBodyConverter implements Converter {
    public static final x_2 JSON_MEDIA_TYPE;

    static {
        // 读取字段以触发媒体类型工具类的初始化
        MediaTypeHolder mediaTypeHolder = MediaTypes.holder;
        x_2 mediaType = null;
        try {
            mediaType = MediaTypes.parse("application/json; charset=UTF-8");
        } catch (IllegalArgumentException e) {
            // 无法解析时保持为null
        }
        // Stays null if parsing throws, and convert then passes null as the media type.
        JSON_MEDIA_TYPE = mediaType;
    }

    @Override
    public final Object convert(Object requestBodyBean) {
        byte[] bytesCode = JSON.toJSONBytes(requestBodyBean);
        return j0_2.create(bytesCode, JSON_MEDIA_TYPE);
    }
}
