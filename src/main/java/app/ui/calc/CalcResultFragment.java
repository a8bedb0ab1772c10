/*
 * Shows the user's saved calculation results in a RecyclerView and reacts to item actions sent
 * over EventBus. onResume fetches the list and routes it through ActionCallback kind 9 to
 * CalcResultListCallback, which fills adapter. onMessageEvent finds the entry whose id matches an
 * event's message and opens, renames or offers to delete it. Opening can be gated behind a
 * rewarded video shown by adManager, and DispatchTask then calls openCalcPage on success. The
 * EventBus subscription lasts from onStart to onStop, while adManager and binding exist from
 * onCreateView to onDestroyView.
 */
package app.ui.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.RewardVideoManager;
import app.binding.FormulaBinding;
import app.holder.BindPhoneContext;
import app.material.adapter.MultiTypeAdapter;
import app.multi.MultiTypeHolder;
import schedulers.RxSchedulers;
import app.ui.base.BaseFragment;
import app.ui.dialog.OkCancelDialog;
import app.ui.dialog.UnitPickerDialog;
import app.util.MediaUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.renrebex.metal.R;
import com.renrebex.metal.model.MessageEvent;
import com.renrebex.metal.ui.part_home.model.CalcResultModel;
import com.renrebex.metal.ui.part_home.model.CalcSaveItemModel;

import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CalcResultFragment extends BaseFragment {
    /**
     * Created in onCreateView, then released and set to null in onDestroyView. While it is null,
     * SAVE_CALC_VIEW opens the page without an ad.
     */
    public RewardVideoManager adManager;
    public MultiTypeAdapter adapter;

    public static final int DEFAULT_FLAG = 0;
    public FormulaBinding binding;

    /**
     * Each action parses the event message as a long id, so a non-numeric message throws
     * NumberFormatException. An id that matches no entry does nothing, and only the first match is
     * used.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        switch (event.getAction()) {
            case "SAVE_CALC_VIEW": {
                long saveId = Long.parseLong(event.getMessage().toString());
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    CalcResultModel ca = (CalcResultModel) adapter.e(i);
                    if (ca.getid() == saveId) {
                        // If feature 3 is usable, the record opens directly. Otherwise the reward
                        // dialog is shown, and DispatchTask with kind 0 opens the same record only
                        // when the ad reports arrivedSucceed.
                        if (MediaUtils.canUseFeature(requireActivity(), 3)) {
                            openCalcPage(ca);
                        } else {
                            if (adManager == null) {
                                openCalcPage(ca);
                            } else {
                                AdSlot slot = RewardVideoManager.buildSlot(
                                        "YOUR_AD_SLOT_ID",
                                        TTAdLoadType.PRELOAD);
                                adManager.showTipDialog(slot, MediaUtils.getRewardAdMessage(3),
                                        new DispatchTask(this, 0, ca));
                            }
                        }
                        break;
                    }
                }
            }
            break;
            case "SAVE_NAME_MODIFY": {
                long codeId = Long.parseLong(event.getMessage().toString());
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    CalcResultModel model = (CalcResultModel) adapter.e(i);
                    if (model.getid() == codeId) {
                        // The dialog gets a BindPhoneContext built from this fragment and the
                        // matched record. ResultUpdateCallback kind 0 reads the owner and item of
                        // such a context to set a new title and redraw.
                        new UnitPickerDialog(getContext(),
                                "修改保存结果标题", model.getTitle(),
                                new BindPhoneContext(
                                        this,
                                        model,
                                        4, false)
                        ).show();
                        break;
                    }
                }
            }
            break;
            case "SAVE_CALC_DELETE": {
                long cid = Long.parseLong(event.getMessage().toString());
                for (int j = 0; j < adapter.getItemCount(); j++) {
                    CalcResultModel ca2 = (CalcResultModel) adapter.e(j);
                    if (ca2.getid() == cid) {
                        OkCancelDialog dialog = new OkCancelDialog(getContext(),
                                "温馨提示", "确定要删除当前记录？");
                        // MultiTypeHolder is the holder type that ActionCallback kind 0 reads for
                        // this fragment and record.
                        dialog.setOnConfirmListener(new MultiTypeHolder(this, cid,
                                ca2, 5));
                        dialog.show();
                        break;
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The list is fetched on every resume, so coming back to this screen refreshes it. Only
        // onNext is forwarded to the list callback; errors get BaseObserver's handling.
        CalcResultListCallback callback = new CalcResultListCallback(this);
        com.bumptech.glide.ApiServices.apiGetService()
                .getResultList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ActionCallback(9,callback));

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg, container, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // Look up each required child; a missing one ends in the exception below
        int viewId = R.id.rv_msg;
        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.ViewLookup.findChildViewById(viewId, view);
        if (recyclerView != null) {
            viewId = R.id.titleLayout;
            RelativeLayout titleLayout = (RelativeLayout) com.bumptech.glide.ViewLookup.findChildViewById(viewId, view);
            if (titleLayout != null) {
                viewId = R.id.top_line;
                View topLine = com.bumptech.glide.ViewLookup.findChildViewById(viewId, view);
                if (topLine != null) {
                    viewId = R.id.tv_title;
                    TextView tvTitle = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(viewId, view);
                    if (tvTitle != null) {
                        binding = new FormulaBinding(
                                rootLayout, recyclerView, titleLayout, topLine, 9);
                        applyStatusBarMargin((RelativeLayout) binding.header);
                        FragmentActivity activity = requireActivity();
                        adManager = new RewardVideoManager(activity);
                        adapter = new MultiTypeAdapter(0);
                        ((RecyclerView) binding.content).setLayoutManager(new LinearLayoutManager(getContext()));
                        ((RecyclerView) binding.content).setAdapter(adapter);
                        // The reward ad is preloaded only when feature 3 is not yet usable, the
                        // same test SAVE_CALC_VIEW applies before showing it.
                        if (!MediaUtils.canUseFeature(
                                requireActivity(), 3)) {
                            RewardVideoManager adManager = this.adManager;
                            adManager.preload(RewardVideoManager.buildSlot(
                                    "YOUR_AD_SLOT_ID", TTAdLoadType.PRELOAD));
                        }
                        return rootLayout;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The manager's activity reference is cleared and the field is set to null, so nothing
        // here keeps the activity after the view is gone. binding is cleared only after super
        // runs.
        RewardVideoManager manager = this.adManager;
        if (manager != null) {
            manager.release();
            RewardVideoManager manager2 = this.adManager;
            manager2.release();
            manager2.activity = null;
            this.adManager = null;
        }
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, so the check covers repeated
        // onStart calls. Events posted while the fragment is stopped are not received.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * A record whose calcResult is null is ignored. Otherwise the parsed result is turned back
     * into JSON with Gson and sent, together with its name, as the jsonStr and calcName extras of
     * the calculation route.
     */
    public static void openCalcPage(CalcResultModel chosenItem) {
        if (chosenItem.getCalcResult() == null) {
            return;
        }
        CalcSaveItemModel chosenItem2 = chosenItem.getCalcResult();
        String json = com.blankj.utilcode.util.GsonUtils.getGson().toJson(chosenItem2,
                CalcSaveItemModel.class);
        String name = chosenItem.getCalcResult().getmName();
        ARouter.getInstance().build("/app/home/CalcActivity").withString("calcName", name).withString("jsonStr", json).navigation();
    }
}
