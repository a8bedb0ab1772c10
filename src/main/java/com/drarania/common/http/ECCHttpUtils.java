/*
 * Sends HTTP GET and POST requests through the request library's PostRequest and GetRequest, and
 * turns their asynchronous results into calls on a MyOkHttpInterface. Each method runs the same
 * sequence: log the path, build the request with a 20-second timeout, attach query, form or JSON
 * parameters, set a Content-type header, then enqueue. On success the raw body string and Response
 * go to httpResult. Failures reported by the request library go to errorReult and
 * DataUtils.showErrorMsg, and exceptions thrown while building the request are caught and reported
 * the same way. The JSON variant httpPost relies on ParamsUtils.createParamsJson01 to turn a
 * parameter map into a key-sorted JSON string.
 */
package com.drarania.common.http;

import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.NLog;

import java.io.File;
import java.util.Map;
import java.util.SortedMap;

import model.HttpHeaders;

import request.GetRequest;
import request.HttpRequest;
import request.PostRequest;
import request.ResultCallback;

import okhttp3.Call;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.MediaType;


public class ECCHttpUtils {

    /**
     * Receives the outcome of one request: httpResult gets the body text and Response on success,
     * and errorReult gets the exception on failure.
     */
    public interface MyOkHttpInterface {
        void httpResult(String json, Response response);

        void errorReult(Exception ex);
    }

    /**
     * post零散参数
     *
     * @param httpPath
     * @param map
     * @param httpInterface
     */
    public static void httpPost(final String httpPath, SortedMap<String, Object> map,
                                HttpHeaders headers, final MyOkHttpInterface httpInterface) {
        // Everything sits in one try, so a null map, a null array from createParamsJson01 or any
        // other setup failure reaches errorReult instead of escaping to the caller; map.toString()
        // just below already needs a non-null map.
        try {
            NLog.e("==>httpPost", httpPath);
            NLog.e("==>httpPost", "入参：" + map.toString());
            PostRequest postRequest = new PostRequest(httpPath);
            //设置超时时长
            postRequest.timeout = 20000L;
            //拼接参数
            String[] paramArray = ParamsUtils.createParamsJson01(map.entrySet().iterator(), httpPath);
            // createParamsJson01 returns {md5, json} and only index 1 is sent; entries with null
            // or empty-text values are dropped and keys come out sorted, e.g. {b=2, a=, c=x} is
            // sent as {"b":"2","c":"x"}.
            NLog.d("==>httpPost", "参数json：" + paramArray[1]);
            // MediaType.get throws IllegalArgumentException for a malformed type; the empty catch
            // leaves the variable null in that case so the body is still built.
            MediaType MEDIA_TYPE_JSON = null;
            try {
                MEDIA_TYPE_JSON = MediaType.get("application/json");
            } catch (IllegalArgumentException e) {

            }
            RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, paramArray[1]);
            postRequest.requestBody = requestBody;

            // Null headers are replaced by a new HttpHeaders; either way the JSON Content-type
            // entry is put before the headers are attached to the request.
            if (headers == null) {
                headers = new HttpHeaders();
            }
            headers.put("Content-type", "application/json");
            postRequest.setHeaders(headers);

            // enqueue returns at once and the outcome arrives later through one of these two
            // overrides, so the method itself returns before any result is known.
            postRequest.enqueue(new ResultCallback<String>() {
                @Override
                public void onSuccess(String result, Call call, Response response) {
                    httpInterface.httpResult(result, response);
                }

                @Override
                public void onError(Call call, Response response, Exception ex) {
                    // errorReult runs before showErrorMsg on this path; in the outer catch the
                    // order is reversed.
                    ex.printStackTrace();
                    httpInterface.errorReult(ex);
                    DataUtils.showErrorMsg(ex);
                }
            });
        } catch (Exception ex) {
            DataUtils.showErrorMsg(ex);
            httpInterface.errorReult(ex);
        }
    }

    /**
     * post对象参数
     *
     * @param httpPath
     * @param str
     * @param httpInterface
     */
    public static void httpPost_body(final String httpPath, String str,
                                     HttpHeaders headers, final MyOkHttpInterface httpInterface) {
        // Same flow as httpPost, but str is sent unchanged as the JSON body, with no filtering,
        // sorting or hashing, so the caller supplies the finished JSON text.
        try {
            NLog.e("==>httpPost", httpPath);
            NLog.e("==>httpPost", "入参：" + str);
            PostRequest postRequest = new PostRequest(httpPath);
            //设置超时时长
            postRequest.timeout = 20000L;

            MediaType MEDIA_TYPE_JSON = null;
            try {
                MEDIA_TYPE_JSON = MediaType.get("application/json");
            } catch (IllegalArgumentException e) {

            }
            RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, str);
            postRequest.requestBody = requestBody;

            if (headers == null) {
                headers = new HttpHeaders();
            }
            headers.put("Content-type", "application/json");
            postRequest.setHeaders(headers);

            postRequest.enqueue(new ResultCallback<String>() {
                @Override
                public void onSuccess(String result, Call call, Response response) {
                    httpInterface.httpResult(result, response);
                }

                @Override
                public void onError(Call call, Response response, Exception ex) {
                    ex.printStackTrace();
                    httpInterface.errorReult(ex);
                    DataUtils.showErrorMsg(ex);
                }
            });
        } catch (Exception ex) {
            DataUtils.showErrorMsg(ex);
            httpInterface.errorReult(ex);
        }
    }

    /**
     * Sends the map as form fields with a fixed urlencoded Content-type and a new HttpHeaders, so
     * no caller headers can be added. The key "files" must map to a File, which is attached with
     * addFile; any other type makes the cast throw into the outer catch. Every other value is sent
     * as String.valueOf, so a null value becomes the text "null".
     */
    public static void httpPost_form(final String httpPath, SortedMap<String, Object> map,
                                     final MyOkHttpInterface httpInterface) {
        try {
            NLog.e("==>httpPost", httpPath);
            PostRequest postRequest = new PostRequest(httpPath);
            //设置超时时长
            postRequest.timeout = 20000L;
            // Keys are visited in the SortedMap's order; a null map throws here and ends up in
            // errorReult.
            for (String key : map.keySet()) {
                if ("files".equals(key)) {
                    postRequest.addFile(key, (File) map.get(key));
                } else {
                    postRequest.addParam(key, String.valueOf(map.get(key)));
                }
            }
            HttpHeaders headers = new HttpHeaders();
            headers.put("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
            postRequest.setHeaders(headers);

            postRequest.enqueue(new ResultCallback<String>() {
                @Override
                public void onSuccess(String result, Call call, Response response) {
                    httpInterface.httpResult(result, response);
                }

                @Override
                public void onError(Call call, Response response, Exception ex) {
                    ex.printStackTrace();
                    httpInterface.errorReult(ex);
                    DataUtils.showErrorMsg(ex);
                }
            });
        } catch (Exception ex) {
            DataUtils.showErrorMsg(ex);
            httpInterface.errorReult(ex);
        }
    }

    /**
     * get
     *
     * @param httpPath          路径
     * @param map
     * @param headers
     * @param httpInterface
     */
    public static void httpGet(String httpPath, SortedMap<String, Object> map,
                               HttpHeaders headers, final MyOkHttpInterface httpInterface) {
        try {
            NLog.e("==>httpGet", httpPath);
            HttpRequest request = new GetRequest(httpPath);
            //设置超时时长
            request.timeout = 20000L;
            // A null map sends no query parameters; values go through String.valueOf, so {page=1,
            // q=null} sends page=1 and q=null as text.
            if (map != null) {
                //不为空再添加参数
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    request.addParam(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            if (headers == null) {
                headers = new HttpHeaders();
            }
            headers.put("content-type", "application/json;charset=UTF-8");
            request.setHeaders(headers);
            request.enqueue(new ResultCallback<String>() {
                @Override
                public void onSuccess(String result, Call call, Response response) {
                    httpInterface.httpResult(result, response);
                }

                @Override
                public void onError(Call call, Response response, Exception ex) {
                    ex.printStackTrace();
                    httpInterface.errorReult(ex);
                    DataUtils.showErrorMsg(ex);

                }
            });
        } catch (Exception ex) {
            DataUtils.showErrorMsg(ex);
            httpInterface.errorReult(ex);
        }
    }

    /**
     * get
     *
     * @param httpPath
     * @param map
     * @param httpInterface
     */
    public static void httpGet(String httpPath, SortedMap<String, Object> map, final MyOkHttpInterface httpInterface) {
        // Identical to the four-argument httpGet, except that the headers are always a new
        // HttpHeaders holding only the JSON content-type entry.
        try {
            NLog.e("==>httpGet", httpPath);
            HttpRequest request = new GetRequest(httpPath);
            //设置超时时长
            request.timeout = 20000L;
            if (map != null) {
                //不为空再添加参数
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    request.addParam(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            HttpHeaders headers = new HttpHeaders();
            headers.put("content-type", "application/json;charset=UTF-8");
            request.setHeaders(headers);

            request.enqueue(new ResultCallback<String>() {
                @Override
                public void onSuccess(String result, Call call, Response response) {
                    httpInterface.httpResult(result, response);

                }

                @Override
                public void onError(Call call, Response response, Exception ex) {
                    ex.printStackTrace();
                    httpInterface.errorReult(ex);
                    DataUtils.showErrorMsg(ex);

                }
            });
        } catch (Exception ex) {
            DataUtils.showErrorMsg(ex);
            httpInterface.errorReult(ex);
        }
    }

    /**
     * post对象参数
     *
     * @param httpPath
     * @param headers
     * @param map
     * @param httpInterface
     */
    public static void httpPost_form(final String httpPath, SortedMap<String, Object> map,
                                     HttpHeaders headers, final MyOkHttpInterface httpInterface) {
        try {
            NLog.e("==>httpPost", httpPath);
            PostRequest postRequest = new PostRequest(httpPath);
            //设置超时时长
            postRequest.timeout = 20000L;
            for (String key : map.keySet()) {
                if ("files".equals(key)) {
                    postRequest.addFile(key, (File) map.get(key));
                } else {
                    // Only Integer values, not Long or other Number types, are written directly to
                    // formBuilder with addEncoded and the flag true instead of going through
                    // addParam; e.g. {age=3} takes the addEncoded route while {age=3L} takes
                    // addParam.
                    if (map.get(key) instanceof Integer) {
                        int value = (int) map.get(key);
                        postRequest.formBuilder.addEncoded(key, String.valueOf(value), true);
                    } else {
                        postRequest.addParam(key, String.valueOf(map.get(key)));
                    }
                }
            }
            // requestHeaders refers to the caller's own object when one is given, so the put below
            // is made on it; only a null argument gets a new HttpHeaders.
            HttpHeaders requestHeaders = headers;
            if (headers == null) {
                requestHeaders = new HttpHeaders();
            }
            requestHeaders.put("Content-type", "application/x-www-form-urlencoded;charset=UTF-8");
            postRequest.setHeaders(requestHeaders);

            postRequest.enqueue(new ResultCallback<String>() {
                @Override
                public void onSuccess(String result, Call call, Response response) {
                    httpInterface.httpResult(result, response);
                }

                @Override
                public void onError(Call call, Response response, Exception ex) {
                    ex.printStackTrace();
                    httpInterface.errorReult(ex);
                    DataUtils.showErrorMsg(ex);
                }
            });
        } catch (Exception ex) {
            DataUtils.showErrorMsg(ex);
            httpInterface.errorReult(ex);
        }
    }
}
