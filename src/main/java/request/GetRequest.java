/*
 * Builds a GET by appending each stored parameter value to the resolved URL's query in insertion
 * order; enqueue adds the headers afterwards.
 */
package request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A GET of ECCHttpUtils: the parameters go into the query.
 */
public class GetRequest extends HttpRequest {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder newRequest() {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, so a bad address fails
        // here.
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> entry : formBuilder.values.entrySet()) {
            for (String value : entry.getValue()) {
                query.addQueryParameter(entry.getKey(), value);
            }
        }
        return new Request.Builder().url(query.build()).get();
    }
}
