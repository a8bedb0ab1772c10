/*
 * Turns Retrofit response bodies into result objects: the whole body is read as a string, bodies
 * with an "exception" key are rejected, and the HttpBaseDataModel envelope is unwrapped by its
 * code. A success returns the token, the "data" field or the "rows" field, parsed with fastjson
 * into responseType. Failures surface as JsonDataException or JsonParseException.
 * JsonConverterFactory sets responseType, parserConfig and parserFeatures before use, and the body
 * is closed on every path.
 */
package app.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.renrebex.metal.R;
import com.renrebex.metal.model.HttpBaseDataModel;

import app.compat.FormulaParser;

import java.io.IOException;
import java.lang.reflect.Type;

import errors.JsonDataException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

import router.ARouterHelper;

/**
 * 响应值处理（包含异常拦截）
 */
public final class ResponseBodyConverter implements Converter {
    /**
     * Passed as the extra-features argument so nothing is added beyond parserFeatures.
     */
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public Type responseType;
    public ParserConfig parserConfig;
    public int parserFeatures;

    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody responseBody = (ResponseBody) value;
        // A zero length skips parsing and returns null, while an unknown length (-1) still takes
        // the string path.
        if (responseBody.contentLength() != 0L) {
            String responseString = responseBody.string();
            String msg = "";
            // Any body with an "exception" key is treated as an error: the message comes
            // from "msg", else the localized fallback. Malformed JSON gives "Json parse error.",
            // and the body is closed either way.
            if (!FormulaParser.isEmpty(responseString) && responseString.contains("\"exception\":")) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    msg = jsonObject.optString("msg");
                    if (FormulaParser.isEmpty(msg)) {
                        msg = Utils.getApp().getResources().getString(R.string.net_error_tip_msg);
                    }
                    throw new JsonDataException(msg);
                } catch (JSONException e) {
                    throw new JsonDataException("Json parse error.");
                } finally {
                    responseBody.close();
                }
            } else {
                // Every exception in this block becomes a JsonParseException: a JsonParseException
                // keeps its message, and anything else, including JSONException or a fastjson
                // failure, becomes "Data parsing error.".
                try {
                    try {
                        HttpBaseDataModel httpBaseDataModel = (HttpBaseDataModel) new Gson().fromJson(responseString, HttpBaseDataModel.class);
                        if (httpBaseDataModel != null) {
                            // Non-200 codes: 500 fails with the server message, 401 and 403 open
                            // the login screen and then fail, and other codes fail only when msg
                            // is non-empty.
                            if (httpBaseDataModel.getCode() != 200) {
                                if (httpBaseDataModel.getCode() == 500) {
                                    throw new JsonParseException(httpBaseDataModel.getMsg() != null ? httpBaseDataModel.getMsg() : "Server error.");
                                } else if (httpBaseDataModel.getCode() == 401 ||
                                        httpBaseDataModel.getCode() == 403) {
                                    ARouterHelper.build("/app/ui/LoginActivity").navigation();
                                    throw new JsonParseException("Not logged in.");
                                } else msg = httpBaseDataModel.getMsg();
                            } else {
                                // A token in a successful envelope is saved under key "token";
                                // when data is null, the token itself is the result.
                                if (httpBaseDataModel.getToken() != null) {
                                    SPUtils.getInstance("").put("token", httpBaseDataModel.getToken());
                                    if (httpBaseDataModel.getData() == null) {
                                        return httpBaseDataModel.getToken();
                                    }
                                }

                                Object data = httpBaseDataModel.getData();
                                if (data != null) {
                                    // The "data" field is read again from the raw JSON as text, so
                                    // fastjson decides the final type rather than Gson's generic
                                    // mapping.
                                    String dataString = new JSONObject(responseString).optString("data");
                                    // A String target type or string data gets the raw text, e.g.
                                    // data "ok" returns "ok" unparsed.
                                    if (!responseType.equals(String.class)
                                            && !httpBaseDataModel.getData().getClass().equals(String.class)) {
                                        if (httpBaseDataModel.getToken() != null && httpBaseDataModel.getToken().length() > 0) {
                                            SPUtils.getInstance("").put("token", httpBaseDataModel.getToken());
                                        }
                                        return JSON.parseObject(dataString, responseType, parserConfig, parserFeatures, EMPTY_FEATURES);
                                    }
                                    return dataString;
                                }
                                // With neither data nor rows the call fails with "SUCC_NO_DATA".
                                if (httpBaseDataModel.getRows() == null) {
                                    throw new JsonParseException("SUCC_NO_DATA");
                                }
                                return JSON.parseObject(new JSONObject(responseString).optString("rows"), responseType, parserConfig, parserFeatures, EMPTY_FEATURES);
                            }
                        }
                        // Reached for non-200 codes other than 500, 401 and 403, or for a null
                        // envelope; a null or empty msg falls through, and the method returns
                        // null.
                        if (msg != null) {
                            if (msg.length() > 0)
                                throw new JsonParseException(msg);
                        }
                    } catch (Exception e) {
                        if (e instanceof JsonParseException) {
                            throw new JsonParseException(e.getMessage());
                        }
                        throw new JsonParseException("Data parsing error.");
                    }
                } finally {
                    responseBody.close();
                }
            }
        }
        responseBody.close();
        return null;
    }
}
