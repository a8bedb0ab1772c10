/*
 * Dispatches the result of one network call to the screen that started it: the int kind picks a
 * branch, and payload holds that branch's target, cast to the type that branch expects. Some kinds
 * act directly on an activity, fragment or adapter. Others forward onNext to another observer,
 * such as CalcResultListCallback, ResultUpdateCallback or a further ActionCallback, so callbacks
 * can be nested. Errors get BaseObserver's handling, with extra screen updates for kinds 5 and 22
 * and forwarding for kind 18. No branch checks the payload's type before casting, so a kind paired
 * with the wrong payload throws ClassCastException.
 */
package app.ui.calc;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.MultiCallback;

import app.callback.IndexedListener;
import app.listeners.MaterialUpdateObserver;
import app.listeners.MemberCenterCallback;
import app.listeners.MemberCenterClickListener;
import app.listeners.MultiClickListener;
import app.listeners.MultiTypeConfig;
import app.listeners.MyFragment;
import app.multi.MultiTypeHolder;
import app.net.BaseObserver;
import app.pay.PayState;
import app.result.SaveResultHandler;
import app.ui.ExecutorHolder;
import app.ui.ToastUtils;
import app.util.IntRange;

import com.alibaba.fastjson.JSONObject;
import com.drarania.common.utils_common.NLog;
import com.drarania.common.utils_common.NToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.renrebex.metal.MainActivity;
import com.renrebex.metal.model.MsgModel;
import com.renrebex.metal.model.PayInfo;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.ui.LoginPhoneActivity;
import com.renrebex.metal.ui.ResetPasswordActivity;
import com.renrebex.metal.ui.part_home.model.CalcResultModel;
import com.renrebex.metal.ui.part_my.FeedbackActivity;
import com.renrebex.metal.ui.part_my.FeedbackNewActivity;
import com.renrebex.metal.ui.part_my.InfoShowActivity;
import com.renrebex.metal.ui.part_my.MaterialManageActivity;
import com.renrebex.metal.ui.part_my.MemberCenterActivity;
import com.renrebex.metal.ui.part_my.MessageActivity;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class ActionCallback extends BaseObserver {
    /**
     * Selects the branch in onError and onNext. Any value not listed in onNext falls to its
     * default branch, which treats payload as a ResetPasswordActivity.
     */
    public final int kind;
    /**
     * Target of the chosen branch; its required type depends on kind. For example, kind 9 needs a
     * CalcResultListCallback and kind 22 needs a LoginPhoneActivity.
     */
    public final Object payload;

    public ActionCallback(int kind, Object payload) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    private final void ignoreMessage(String message) {
    }

    @Override
    public void onError(String message) {
        // Kinds 5 and 22 run the base handling first, then update their own screen; the other
        // kinds get only the base handling. Kind 18 hands it on to its inner callback, as it does
        // onNext.
        switch (kind) {
            case 18:
                ((ActionCallback) payload).onError(message);
                return;
            case 5:
                super.onError(message);
                ((MemberCenterClickListener) payload).activity.binding.payButton.setSelected(false);
                return;
            case 22:
                super.onError(message);
                NLog.e("==>LoginPhoneActivity", "onError: ".concat(message));
                // The raw error text is shown to the user on the login screen's current activity.
                NToast.shortToast(((LoginPhoneActivity) payload).currentActivity, message);
                return;
            default:
                super.onError(message);
                return;
        }
    }

    @Override
    public final void onNext(Object data) {
        switch (this.kind) {
            case 0:
                // Kind 0 follows a delete confirmation on the results list. The holder's fieldD is
                // read as the owning CalcResultFragment and fieldC as the record, which is passed
                // to the adapter before the list is redrawn and the deletion toast is shown.
                MultiTypeHolder holder = (MultiTypeHolder) this.payload;
                ((CalcResultFragment) holder.fieldD).adapter.i((CalcResultModel) holder.fieldC);
                ((CalcResultFragment) holder.fieldD).adapter.notifyDataSetChanged();
                ToastUtils.show("记录删除成功");
                return;
            case 1:
                ToastUtils.show("感谢您的宝贵意见，我们会及时处理");
                ((FeedbackActivity) this.payload).finish();
                return;
            case 2:
                FeedbackNewActivity activity = (FeedbackNewActivity) this.payload;
                // The picker is dismissed before finish so its window does not outlive the
                // activity.
                activity.photoPicker.dismiss();
                ToastUtils.show("感谢您的宝贵意见，我们会及时处理");
                activity.finish();
                return;
            case 3:
                MsgModel model = (MsgModel) data;
                // A null message leaves the screen unchanged. Otherwise the title becomes an h5
                // heading above the content, and notice type "1" picks the notification label,
                // while any other value, null included, picks the message label.
                if (model != null) {
                    String contentHtml = format.MessageFormat.concat("<h5>",
                            model.getNoticeTitle(), "</h5><br/>", model.getNoticeContent()).toString();
                    String label = "1".equals(model.getNoticeType()) ? "系统通知" : "系统消息";
                    InfoShowActivity activity2 = (InfoShowActivity) this.payload;
                    if (!label.isEmpty()) {
                        ((TextView) activity2.binding.a).setText(label);
                    }
                    if (!contentHtml.isEmpty()) {
                        ((WebView) activity2.binding.d).loadData(Html.fromHtml(contentHtml, 0)
                                .toString(), "text/html", "utf-8");
                    }
                }
                return;
            case 4:
                // Here the payload is a MultiCallback whose own payload is a MultiClickListener;
                // that listener's target is the material screen whose list is reloaded.
                MaterialManageActivity activity3 = (MaterialManageActivity) ((MultiClickListener)
                        ((MultiCallback) this.payload).payload).target;
                activity3.loadMaterialList();
                return;
            case 5:
                // The server answers in one of two shapes. A String order text goes to the task
                // path below; anything else is treated as a JSONObject and used to build a PayReq.
                if (data instanceof String) {
                    MemberCenterActivity memberActivity =
                            ((MemberCenterClickListener) this.payload).activity;
                    String text = (String) data;
                    if (text != null) {
                        // Double-checked creation of the shared MultiTypeConfig. The second null
                        // test inside the lock stops two threads that both saw null from each
                        // creating one. The config gets a handler bound to the main looper.
                        if (MultiTypeConfig.instance == null) {
                            synchronized (PayState.class) {
                                if (MultiTypeConfig.instance == null) {
                                    MultiTypeConfig config = new MultiTypeConfig(4, false);
                                    config.handler = new Handler(Looper.getMainLooper());
                                    MultiTypeConfig.instance = config;
                                }
                            }
                        }
                        MultiTypeConfig config = MultiTypeConfig.instance;
                        IndexedListener listener =
                                new IndexedListener(26, memberActivity);
                        androidx.media.AlipayTask alipayTask = new androidx.media.AlipayTask(config, memberActivity, text, listener, 2);
                        ThreadPoolExecutor executor = ExecutorHolder.executor;
                        // The task is submitted only while the executor is not shut down and its
                        // queue does not hold exactly 128 entries. Otherwise the task is not run,
                        // but the pay button is still reset below.
                        if (executor.getQueue().size() != 128 && !executor.isShutdown()) {
                            executor.execute(alipayTask);
                        }
                    }
                    ((MemberCenterClickListener) this.payload).activity.binding.payButton.setSelected(false);
                } else {
                    // Map the JSON "package" key onto PayInfo's packageValue field
                    String payText = ((JSONObject) data).toString()
                            .replace("package", "packageValue");
                    // If parsing yields null, no request is sent and the pay button keeps its
                    // state.
                    PayInfo payInfo = (PayInfo) com.blankj.utilcode.util.GsonUtils.fromJson(payText, PayInfo.class);
                    if (payInfo != null) {
                        MemberCenterActivity payActivity =
                                ((MemberCenterClickListener) this.payload).activity;
                        PayState payState = PayState.getInstance();
                        // A kind-21 MultiCallback for this activity is stored in the shared
                        // PayState before the request is sent.
                        payState.callback = new MultiCallback(21, payActivity);
                        PayReq request = new PayReq();
                        request.appId = "YOUR_WECHAT_APP_ID";
                        request.nonceStr = payInfo.getNonceStr();
                        request.packageValue = payInfo.getPackageValue();
                        request.sign = payInfo.getSign();
                        request.partnerId = payInfo.getPartnerId();
                        request.prepayId = payInfo.getPrepayId();
                        request.timeStamp = payInfo.getTimestamp();
                        payState.api.sendReq(request);
                        ((MemberCenterClickListener) this.payload).activity.binding.payButton.setSelected(false);
                    }
                }
                return;
            case 6:
                List list = (List) data;
                MessageActivity msgActivity = (MessageActivity) this.payload;
                // When loadingState is 1 and the adapter holds items, j is called with a range
                // over every current position before the new page goes to c. For example, 5 items
                // give 0 to 5 with step 1.
                if (msgActivity.loadingState == 1 && msgActivity.messageAdapter.getItemCount() > 0) {
                    msgActivity.messageAdapter.j(new IntRange(0, msgActivity.messageAdapter.getItemCount(), 1));
                }
                if (list != null && !list.isEmpty()) {
                    msgActivity.messageAdapter.c(list);
                    // Only a full page of 10 entries copies loadingState into currentPage; a
                    // shorter page leaves currentPage unchanged.
                    if (list.size() == 10) {
                        msgActivity.currentPage = msgActivity.loadingState;
                    }
                }
                // The redraw also runs when the list is null or empty.
                msgActivity.messageAdapter.notifyDataSetChanged();
                return;
            case 7:
                ToastUtils.show("注销成功");
                // Logout order: the token is removed, the global user is cleared, the whole
                // preference file is cleared, and then the login route is opened.
                com.blankj.utilcode.util.SPUtils.getInstance("").remove("token");
                UserInfoModel.setGlobalUserInfo(null);
                com.blankj.utilcode.util.SPUtils.getInstance("").clear(true);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/ui/LoginActivity").navigation();
                MultiCallback wrapper = (MultiCallback) this.payload;
                // getActivity returns null once the fragment is detached, and finish is skipped in
                // that case.
                if (((MyFragment) wrapper.payload).getActivity() != null) {
                    ((MyFragment) wrapper.payload).getActivity().finish();
                }
                return;
            case 8:
                UserInfoModel user = (UserInfoModel) data;
                ((MyFragment) this.payload).loadUserInfo();
                return;
            case 9:
                List listResult = (List) data;
                ((CalcResultListCallback) this.payload).onNext(listResult);
                return;
            case 10:
                NLog.d("==>getGoodsList", new Object[]{"result: " + ((List) data)});
                ((MemberCenterCallback) this.payload).onNext((List) data);
                return;
            case 11:
                ((SaveResultHandler) this.payload).onNext(data);
                return;
            case 12:
                ((ResultUpdateCallback) this.payload).onNext(data);
                return;
            // Kinds 13 to 19 forward to a nested ActionCallback, whose own kind decides the
            // handling. The casts in kinds 14 and 15 throw ClassCastException if data is not a
            // List or a MsgModel.
            case 13:
                ((ActionCallback) this.payload).onNext(data);
                return;
            case 14:
                ((ActionCallback) this.payload).onNext((List) data);
                return;
            case 15:
                ((ActionCallback) this.payload).onNext((MsgModel) data);
                return;
            case 16:
                ((ActionCallback) this.payload).onNext(data);
                return;
            case 17:
                ((ActionCallback) this.payload).onNext(data);
                return;
            case 18:
                ((ActionCallback) this.payload).onNext(data);
                return;
            case 19:
                ((ActionCallback) this.payload).onNext(data);
                return;
            case 20:
                ((MaterialUpdateObserver) this.payload).onResult(data);
                return;
            // Kinds 12 and 21 both forward to a ResultUpdateCallback, whose own kind picks between
            // the title update and the material removal.
            case 21:
                ((ResultUpdateCallback) this.payload).onNext(data);
                return;
            case 22:
                NLog.d("==>LoginPhoneActivity", "onSuccess: " + ((UserInfoModel) data));
                LoginPhoneActivity loginActivity =
                        (LoginPhoneActivity) this.payload;
                // Only a successful login starts MainActivity; onError for this kind keeps the
                // user on the login screen with a toast.
                Intent intent = new Intent(loginActivity, MainActivity.class);
                intent.addFlags(268468224);
                loginActivity.startActivity(intent);
                return;
            default:
                // Any kind not matched above ends here: the password-reset toast is shown and
                // ResetPasswordActivity is closed.
                ToastUtils.show("密码重设成功，请重新登录登录");
                ((ResetPasswordActivity) this.payload).finish();
                return;
        }
    }
}
