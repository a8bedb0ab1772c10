/*
 * Handles the server reply to a phone-binding request by closing the progress dialog, parsing the
 * JSON body and choosing the next step from its numeric code. Codes 200 and 202 continue through
 * the activity's postToUi step. So does any other code, after a toast with the server message.
 * Code 201 opens the bind-Wx dialog with the returned openId instead. Parse failures and transport
 * errors both end in a toast on the same activity.
 */
package login;

import com.drarania.common.http.ECCHttpUtils;
import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.NLog;
import com.drarania.common.utils_common.NToast;
import com.renrebex.metal.ui.LoginPhoneActivity;

import app.ui.dialog.TimedDialog;

import okhttp3.Response;

import org.json.JSONObject;

import formula.FormulaBinding;

public final class BindPhoneCallback implements ECCHttpUtils.MyOkHttpInterface {
    public final TimedDialog dialog;
    public final FormulaBinding bindPhoneContext;

    public BindPhoneCallback(TimedDialog dialog, FormulaBinding bindPhoneContext) {
        this.dialog = dialog;
        this.bindPhoneContext = bindPhoneContext;
    }

    @Override
    public void httpResult(String result, Response response) {
        NLog.d("==>LoginDataSource", "bandPhone:" + result);
        // Dismissed before parsing so the dialog closes whatever the outcome, including a
        // malformed body.
        dialog.dismiss();
        FormulaBinding bindPhoneContext = this.bindPhoneContext;
        LoginPhoneActivity activity = (LoginPhoneActivity) bindPhoneContext.activity;
        try {
            JSONObject json = new JSONObject(result);
            int code = json.optInt("code");
            if (code == 200) {
                LoginPhoneActivity.postToUi(activity);
            } else if (code == 201) {
                // optString returns a default instead of throwing when openId is absent, so this
                // branch still reaches the dialog.
                String openId = json.optString("openId");
                LoginPhoneActivity.showBindWxDialog(activity, (String) bindPhoneContext.phone, openId);
            } else if (code == 202) {
                LoginPhoneActivity.postToUi(activity);
            } else {
                NToast.shortToast(activity, json.optString("msg"));
                LoginPhoneActivity.postToUi(activity);
            }
        } catch (Exception e) {
            NToast.shortToast(activity, e.getMessage());
            DataUtils.showErrorMsg(e);
        }
    }

    @Override
    public void errorReult(Exception exception) {
        // The null check lets the error path run even when no dialog was supplied.
        if (dialog != null) {
            dialog.dismiss();
        }
        NLog.e("==>LoginPhoneActivity", "onFailure:" + exception.getMessage());
        NToast.shortToast((LoginPhoneActivity) bindPhoneContext.activity, exception.getMessage());
    }
}
