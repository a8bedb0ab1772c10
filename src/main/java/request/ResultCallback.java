package request;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The outcome of a request made through ECCHttpUtils, delivered on the main thread. A reply with
 * an HTTP error status, or no reply, is an error; response is null when there was none.
 */
public abstract class ResultCallback<T> {
    public abstract void onSuccess(T result, Call call, Response response);

    public abstract void onError(Call call, Response response, Exception ex);
}
