/*
 * Handles the reply to a phone login by closing the progress dialog and parsing the JSON body. On
 * code 200 it hands openId and token from the data object to the presenter's onLoginSuccess. Other
 * codes show the server message as a toast on the presenter's target activity. Transport errors
 * are logged through the shared error display and their text is toasted there as well.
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

import callbacks.ItemClickListener;

public final class PhoneLoginCallback implements ECCHttpUtils.MyOkHttpInterface {
    public final ActivityContext activityContext;
    public final TimedDialog dialog;
    public final ItemClickListener presenter;

    public PhoneLoginCallback(ActivityContext activityContext, TimedDialog dialog, ItemClickListener presenter) {
        this.activityContext = activityContext;
        this.dialog = dialog;
        this.presenter = presenter;
    }

    @Override
    public void httpResult(String result, Response response) {
        NLog.d("==>LoginDataSource", "loginByPhone");
        try {
            dialog.dismiss();
            JSONObject jsonObject = new JSONObject(result);
            // The code is read as a string, so both a numeric 200 and the text "200" match here.
            if ("200".equals(jsonObject.optString("code"))) {
                JSONObject data = jsonObject.optJSONObject("data");
                // If data is absent, optJSONObject returns null and the resulting
                // NullPointerException lands in the catch below as a toast.
                presenter.onLoginSuccess(data.optString("openId"), data.optString("token"));
            } else {
                String msg = jsonObject.optString("msg");
                NToast.shortToast((LoginPhoneActivity) presenter.target, msg);
            }
        } catch (Exception e) {
            // The only use of activityContext: parse failures toast on its activity rather than on
            // the presenter's target.
            NToast.shortToast(activityContext.activity, e.getMessage());
            DataUtils.showErrorMsg(e);
        }
    }

    @Override
    public void errorReult(Exception exception) {
        dialog.dismiss();
        DataUtils.showErrorMsg(exception);
        NToast.shortToast((LoginPhoneActivity) presenter.target, exception.toString());
    }
}
