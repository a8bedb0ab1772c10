package apiclient;

import app.net.JsonConverterFactory;

import com.blankj.utilcode.util.SPUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The Retrofit of the app's server: fastjson bodies, RxJava 2 calls, and the token saved at login
 * sent as the Authorization header. The server's address is a setting (system property
 * "metal.baseUrl", or setBaseUrl), the loopback server by default.
 */
public final class RetrofitProvider {
    /** The hosts the code names in its absolute URLs; they go to the base URL instead. */
    public static final String[] CODE_HOSTS = {"https://api.example/", "https://www.calculator.example/"};
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private static String baseUrl = System.getProperty("metal.baseUrl", DEFAULT_BASE_URL);
    private static OkHttpClient client;
    private static Retrofit retrofit;

    private RetrofitProvider() {
    }

    public static synchronized String getBaseUrl() {
        return baseUrl;
    }

    /** Points every later call at the server under url, which ends with "/". */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        retrofit = null;
    }

    /** An absolute URL of the code with its host replaced by the base URL. */
    public static String resolve(String url) {
        for (String host : CODE_HOSTS) {
            if (url.startsWith(host)) {
                return getBaseUrl() + url.substring(host.length());
            }
        }
        return url;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                String token = SPUtils.getInstance("").getString("token");
                if (!token.isEmpty() && request.header("Authorization") == null) {
                    request = request.newBuilder().header("Authorization", token).build();
                }
                return chain.proceed(request);
            }).build();
        }
        return client;
    }

    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(new JsonConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
