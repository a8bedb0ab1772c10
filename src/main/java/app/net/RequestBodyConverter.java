/*
 * Serializes each request object into bytes with fastjson and wraps them as a JSON request body.
 */
package app.net;

import com.alibaba.fastjson.JSON;


import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * 请求实体转换为JSON消息体
 */
public final class RequestBodyConverter implements Converter {
    public static final MediaType JSON_MEDIA_TYPE;

    static {
        // If parsing the media type fails, the constant stays null and bodies are created without
        // a content type.
        MediaType mediaType = null;
        try {
            mediaType = MediaType.get("application/json; charset=UTF-8");
        } catch (IllegalArgumentException e) {
            // 无法解析时保持为null
        }
        JSON_MEDIA_TYPE = mediaType;
    }

    @Override
    public final Object convert(Object requestBodyBean) {
        byte[] bytesCode = JSON.toJSONBytes(requestBodyBean);
        return RequestBody.create(JSON_MEDIA_TYPE, bytesCode);
    }
}
