/*
 * Entry point for WeChat SDK callbacks. onCreate passes the launching intent to the shared IWXAPI
 * held in PayState, and that API calls back into onResp. A successful response is read as an
 * authorization response, and its code is posted on EventBus under a tag chosen by
 * PayState.wechatAuthType. The activity then finishes.
 */
package com.renrebex.metal.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.renrebex.metal.model.MessageEvent;
import com.renrebex.metal.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import app.pay.PayState;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {


    @Override
    public final void onReq(BaseReq baseReq) {

    }

    @Override
    public final void onResp(BaseResp resp) {
        if(resp.errCode == BaseResp.ErrCode.ERR_OK){
            // Successful responses are cast to SendAuth.Resp to read the authorization code.
            String code = ((SendAuth.Resp) resp).code;
            // A type of "1" routes the code to the COLOR_HELP_WECHAT_CODE event; any other value
            // routes it to WX_BIND_CODE.
            if (PayState.wechatAuthType.equals("1")) {
                EventBus.getDefault().post(new MessageEvent("COLOR_HELP_WECHAT_CODE", code));
            } else {
                EventBus.getDefault().post(new MessageEvent("WX_BIND_CODE",code));
            }
        }
        // finish runs for every response, including errors and cancellations.
        finish();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayState payState = PayState.getInstance();
        Intent intent = getIntent();
        IWXAPI api = payState.api;
        // When PayState holds no api, the intent is not handled, onResp never runs, and the
        // activity does not finish itself.
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

}
