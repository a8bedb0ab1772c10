/*
 * Retrofit converter factory backed by fastjson: each outgoing body gets a new
 * RequestBodyConverter, and each response converter receives the declared return type plus this
 * factory's parser settings.
 */
package app.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * fastJSON的Retrofit适配器，返回响应值的处理和请求实体的封装
 */
public final class JsonConverterFactory extends Converter.Factory {
    public final ParserConfig parserConfig;
    public final int parserFeatures;

    public JsonConverterFactory() {
        super();
        // The global ParserConfig and the default feature mask are captured once and shared by
        // every response converter this factory creates.
        this.parserConfig = ParserConfig.getGlobalInstance();
        this.parserFeatures = JSON.DEFAULT_PARSER_FEATURE;
    }

    /**
     * 返回消息体转换实例
     */
    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] methodAnnotations, Annotation[] parameterAnnotations, Retrofit retrofit) {
        return new RequestBodyConverter();
    }

    /**
     * 返回响应值转化实例
     */
    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        ResponseBodyConverter responseBodyConverter = new ResponseBodyConverter();
        responseBodyConverter.responseType = type;
        responseBodyConverter.parserConfig = this.parserConfig;
        responseBodyConverter.parserFeatures = this.parserFeatures;
        return responseBodyConverter;
    }
}
