package wechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.SendReqCallback;
import com.tencent.mm.opensdk.utils.ILog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the WeChat app, which is not on this machine (the OpenSDK itself is served). Set
 * as PayState.api, it answers a sign-in with a fresh auth code for its one WeChat user (the
 * server stand-in redeems the code for that user's openId, once) and a payment with "user
 * cancelled", each sent to the app's wxapi activity as an intent, as WeChat would.
 */
public final class WeChatAppStandIn implements IWXAPI {
    private static final Map<String, String> issued = new ConcurrentHashMap<>();
    private static int codes;
    private static int users;
    /** The WeChat user signed in on this phone's WeChat. */
    public final String openId = "wx-user" + (++users);
    private final Context context;

    public WeChatAppStandIn(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean sendReq(BaseReq req) {
        BaseResp resp;
        String activity;
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = "code" + (++codes);
            issued.put(auth.code, openId);
            auth.state = ((SendAuth.Req) req).state;
            resp = auth;
            activity = ".wxapi.WXEntryActivity";
        } else if (req instanceof PayReq) {
            resp = new PayResp();
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            activity = ".wxapi.WXPayEntryActivity";
        } else {
            return false;
        }
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Sent over the OpenSDK's own channel, with the token and checksum that the app's own
        // IWXAPI checks before it reads an answer.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.targetClassName = context.getPackageName() + activity;
        args.bundle = bundle;
        args.launchMode = 0;
        return MMessageActV2.send(context, args);
    }

    /** WeChat's code exchange, as the app's server asks it: the openId a code stands for, once; else null. */
    public static String redeem(String code) {
        return code == null ? null : issued.remove(code);
    }

    @Override
    public boolean sendReq(BaseReq req, SendReqCallback callback) {
        return sendReq(req);
    }

    /** Reads the answer that sendReq put into the intent and hands it to the handler. */
    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return false;
        }
        boolean pay = intent.getComponent() != null
                && intent.getComponent().getClassName().endsWith(".WXPayEntryActivity");
        BaseResp resp = pay ? new PayResp(extras) : new SendAuth.Resp(extras);
        handler.onResp(resp);
        return true;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean registerApp(String appId, long flags) {
        return true;
    }

    @Override
    public void unregisterApp() {
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public int getWXAppSupportAPI() {
        return 0;
    }

    @Override
    public boolean openWXApp() {
        return false;
    }

    @Override
    public boolean sendResp(BaseResp resp) {
        return false;
    }

    @Override
    public void detach() {
    }

    @Override
    public void setLogImpl(ILog log) {
    }
}
