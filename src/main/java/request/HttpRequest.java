package request;

import android.os.Handler;
import android.os.Looper;

import apiclient.RetrofitProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import model.HttpHeaders;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One request of ECCHttpUtils on OkHttp: its URL (the code's host replaced by the server setting),
 * parameters, headers and timeout; the reply body reaches a ResultCallback as text.
 */
public abstract class HttpRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final String url;
    /** Connect, read and write timeout in milliseconds; 0 keeps OkHttp's defaults. */
    public long timeout;
    public final Params formBuilder = new Params();
    public final HttpHeaders headers = new HttpHeaders();

    protected HttpRequest(String url) {
        this.url = RetrofitProvider.resolve(url);
    }

    /** Parameters and files, in the order they were added. */
    public static final class Params {
        public final LinkedHashMap<String, List<String>> values = new LinkedHashMap<>();
        public final LinkedHashMap<String, File> files = new LinkedHashMap<>();

        /** Adds the value under key; replace drops the key's earlier values first. */
        public void addEncoded(String key, String value, boolean replace) {
            List<String> list = values.get(key);
            if (list == null || replace) {
                list = new ArrayList<>();
                values.put(key, list);
            }
            list.add(value);
        }
    }

    public void addParam(String key, String value) {
        formBuilder.addEncoded(key, value, true);
    }

    public void setHeaders(HttpHeaders headers) {
        this.headers.putAll(headers);
    }

    /** The request with its URL, method and body; the headers are added by enqueue. */
    protected abstract Request.Builder newRequest();

    public void enqueue(final ResultCallback<String> callback) {
        Request.Builder builder = newRequest();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        OkHttpClient client = CLIENT;
        if (timeout > 0) {
            client = CLIENT.newBuilder().connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .readTimeout(timeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeout, TimeUnit.MILLISECONDS).build();
        }
        final Handler main = new Handler(Looper.getMainLooper());
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body() != null ? response.body().string() : "";
                    if (response.isSuccessful()) {
                        main.post(() -> callback.onSuccess(body, call, response));
                    } else {
                        IOException e = new IOException("HTTP " + response.code() + " " + response.message());
                        main.post(() -> callback.onError(call, response, e));
                    }
                } catch (IOException e) {
                    main.post(() -> callback.onError(call, response, e));
                }
            }
        });
    }
}
