/*
 * Receives WeChat Pay results. onCreate and onNewIntent both hand their intent to an IWXAPI
 * created here, and that API calls onResp. On errCode 0 with a pending PayState callback, onResp
 * shows a toast, clears the checkView selection on the member center screen and refetches user
 * info through MemberCenterCallback. Codes -1 and -2 only read the callback. Every response ends
 * with finish.
 */
package com.renrebex.metal.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.MultiCallback;

import app.util.SdkUtils;

import com.drarania.common.utils_common.NLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renrebex.metal.R;
import com.renrebex.metal.ui.part_my.MemberCenterActivity;

import app.listeners.MemberCenterCallback;

import app.ui.ToastUtils;

import app.pay.PayState;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    public IWXAPI api;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in line with the newest launch; api is already set because
        // onCreate ran first.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        NLog.d("==>onResp","resp: "+resp.toString());
        PayState payState = PayState.getInstance();
        NLog.d("==>onWXEntryResp", "onWXEntryResp: " + resp.toString());
        int errCode = resp.errCode;
        // 0 is BaseResp.ErrCode.ERR_OK; -1 and -2 are ERR_COMM and ERR_USER_CANCEL and fall to the
        // branches below.
        if (errCode == 0) {
            MultiCallback callback = payState.callback;
            if (callback != null) {
                ToastUtils.show("\u652f\u4ed8\u6210\u529f");
                NLog.d("==>weixinPay\u5fae\u4fe1\u652f\u4ed8\u6210\u529f");
                // callback.payload must hold a MemberCenterActivity, or this cast throws
                // ClassCastException.
                MemberCenterActivity activity = (MemberCenterActivity) callback.payload;
                activity.binding.checkView.setSelected(false);
                SdkUtils.fetchUserInfo(new MemberCenterCallback(activity, 1));
            }
        } else if (errCode == -1) {
            MultiCallback callback = payState.callback;
        } else if (errCode == -2) {
            MultiCallback callback = payState.callback;
        }
        // The activity closes whatever the result code, including codes not matched above.
        finish();
    }
}
