package app.pay;

import androidx.appcompat.widget.MultiCallback;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The app's WeChat state: the registered API, the callback of the payment in progress and the
 * kind of the running sign-in request ("1" log in, any other value bind the account).
 */
public final class PayState {
    public static String wechatAuthType = "";
    private static PayState instance;

    public IWXAPI api;
    public boolean registered;
    public MultiCallback callback;

    public static synchronized PayState getInstance() {
        if (instance == null) {
            instance = new PayState();
        }
        return instance;
    }

    /** Starts a WeChat sign-in of the given kind. */
    public void setState(String authType) {
        wechatAuthType = authType;
        start();
    }

    /** Asks WeChat for a sign-in code; the answer arrives in WXEntryActivity. */
    public void start() {
        if (api == null) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "metal_" + wechatAuthType;
        api.sendReq(req);
    }
}
