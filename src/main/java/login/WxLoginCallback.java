/*
 * Handles the reply to a Wx login. On code 200 it builds a UserInfoModel from the data object and
 * installs it as the global user. It then stores the token with SPUtils, starts MainActivity in a
 * fresh task and finishes the login activity. Other codes toast the server message. Any parse or
 * field error goes to DataUtils.showErrorMsg and leaves the user on the login screen.
 */
package login;

import android.content.Intent;

import app.ui.ToastUtils;
import app.ui.dialog.TimedDialog;

import com.blankj.utilcode.util.SPUtils;
import com.drarania.common.http.ECCHttpUtils;
import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.NLog;
import com.renrebex.metal.MainActivity;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.ui.LoginActivity;

import okhttp3.Response;

import org.json.JSONObject;

import callbacks.ItemClickListener;

public final class WxLoginCallback implements ECCHttpUtils.MyOkHttpInterface {
    public final TimedDialog dialog;
    public final ItemClickListener presenter;

    public WxLoginCallback(TimedDialog dialog, ItemClickListener presenter) {
        this.dialog = dialog;
        this.presenter = presenter;
    }

    @Override
    public void httpResult(String result, Response response) {
        NLog.d("==>LoginDataSource", "loginByWx");
        dialog.dismiss();
        try {
            JSONObject json = new JSONObject(result);
            // getInt throws when code is missing or not numeric, which skips both branches and
            // goes straight to the catch.
            if (json.getInt("code") == 200) {
                UserInfoModel userInfoModel = new UserInfoModel();
                JSONObject data = json.optJSONObject("data");
                // Every field except userNo is read with getString, so one missing field aborts
                // the login before the global user or token is set; userNo alone may be absent.
                userInfoModel.setVipExpirationDate(data.getString("vipExpirationDate"));
                userInfoModel.setLoginTime(data.getString("loginTime"));
                userInfoModel.setUserName(data.getString("userName"));
                userInfoModel.setHeadPortrait(data.getString("headPortrait"));
                userInfoModel.setUserId(data.getString("userId"));
                userInfoModel.setUserNo(data.optString("userNo"));
                userInfoModel.setToken(data.getString("token"));
                UserInfoModel.setGlobalUserInfo(userInfoModel);

                // The token is read back from the model just filled, so the stored value matches
                // the global user.
                SPUtils.getInstance("").put("token", userInfoModel.getToken());

                LoginActivity activity = (LoginActivity) presenter.target;
                Intent intent = new Intent(activity, MainActivity.class);
                // NEW_TASK with CLEAR_TASK removes every existing activity of the task, so
                // pressing back from MainActivity cannot return to login; finish() then ends this
                // activity as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            } else {
                ToastUtils.show(json.getString("msg"));
            }
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
    }

    @Override
    public void errorReult(Exception exception) {
        // Same null guard as the other callbacks; here errors are only passed to the shared error
        // display, with no toast.
        if (dialog != null) {
            dialog.dismiss();
        }
        DataUtils.showErrorMsg(exception);
    }
}
