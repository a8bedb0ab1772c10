/*
 * A Callable that chooses the extra user-agent value when it runs, for instance on TaskRunner's
 * worker thread. It returns the client token, or the SDK token when there is no client token.
 */
package app.sdk.task;

import android.content.Context;

import app.sdk.session.RequestSession;

import java.util.concurrent.Callable;

/** Fetches the extra user-agent part: the client token, else the SDK token. */
public class FetchTask implements Callable<String> {
    private final Context context;
    private final String clientToken;
    private final String token;
    private final RequestSession session;

    public FetchTask(Context context, String clientToken, String token, RequestSession session) {
        this.context = context;
        this.clientToken = clientToken;
        this.token = token;
        this.session = session;
    }

    @Override
    public String call() {
        // A null or empty client token falls back to token. For example, a clientToken of "" with
        // a token of "k" returns "k". The result is null when both are missing.
        return clientToken != null && !clientToken.isEmpty() ? clientToken : token;
    }
}
