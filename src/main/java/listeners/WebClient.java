package listeners;

import android.app.Activity;
import android.webkit.WebViewClient;

/**
 * The web view client of InfoShowActivity; kind is the page it shows (0 member agreement,
 * 1 user agreement, 2 privacy policy). Links open inside the same web view.
 */
public final class WebClient extends WebViewClient {
    public final Activity activity;
    public final int kind;

    public WebClient(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
