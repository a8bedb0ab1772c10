/*
 * Membership purchase screen. It shows the signed-in user's avatar, name, ID and membership
 * status, a horizontal list of membership plans from the goods list request, and two payment
 * options with selection markers. Plan selection arrives as an EventBus event with action
 * VIP_SELECT; the handler marks each plan whose id matches as selected, clears the rest and
 * redraws the list. Such events are received only between onStart and onStop. The payment choice
 * is held in selectedIndex and shown on the two marker views by selectTab, and the two payment
 * rows and the submit button each get a MemberCenterClickListener keyed 0, 1 and 2.
 */
package com.renrebex.metal.ui.part_my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.calc.ActionCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.ViewLookup;
import com.bumptech.glide.ApiServices;
import com.renrebex.metal.R;
import com.renrebex.metal.model.MessageEvent;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.model.VipModel;
import com.renrebex.metal.ui.base.BaseActivity;

import app.listeners.MemberCenterCallback;
import app.listeners.MemberCenterClickListener;
import app.listeners.NavigationClickListener;

import org.greenrobot.eventbus.EventBus;

import app.material.adapter.MultiTypeAdapter;

import app.identity.MemberCenterBinding;

import schedulers.RxSchedulers;


/**
 * 开通会员页面
 */
@Route(path = "/app/my/MemberCenterActivity")
public class MemberCenterActivity extends BaseActivity {
    public static final int ZERO_INT = 0;
    /**
     * Payment option index: 0 matches the vZfbSel marker and 1 the vWxSel marker. It starts at -1,
     * a value for which selectTab would leave both markers unselected.
     */
    public int selectedIndex = -1;
    public MemberCenterBinding binding;

    /**
     * Adapter for the plan list; onMessageEvent casts every item it holds to VipModel, so nothing
     * else may be stored in it.
     */
    public MultiTypeAdapter vipAdapter;

    /**
     * Handles only events whose action equals VIP_SELECT, and the message must parse as a long
     * plan id. Every item's sel flag is rewritten: for id 5 and plans with ids 3, 5, 7 the flags
     * become 0, 1, 0. An id that matches no plan clears them all.
     */
    @SuppressLint("NotifyDataSetChanged") @org.greenrobot.eventbus.Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.getAction().equals("VIP_SELECT")) {
            // Parsing happens before the loop, so a non-numeric message throws
            // NumberFormatException before any flag changes.
            long vid = Long.parseLong(event.getMessage().toString());
            for (int i = 0; i < vipAdapter.getItemCount(); i++) {
                VipModel model = (VipModel) vipAdapter.getItem(i);
                if (model.getid() == vid) {
                    model.setSel(1);
                } else {
                    model.setSel(0);
                }
            }
            // Full refresh, because every row's flag may have changed, not just one.
            vipAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Static helper that stores the index on the given activity and sets both markers from it: 1
     * selects only vWxSel, 0 only vZfbSel, and any other value selects neither. The activity's
     * binding must already exist, so onCreate must have completed.
     */
    public static void selectTab(MemberCenterActivity activity, int index) {
        activity.selectedIndex = index;
        activity.binding.vWxSel.setSelected(index == 1);
        activity.binding.vZfbSel.setSelected(index == 0);
    }

    /**
     * Fills the header from the given user. The avatar is loaded with Glide and circle-cropped
     * only when a portrait URL is present; otherwise the ImageView keeps its current image.
     */
    public final void bindUserInfo(UserInfoModel userInfo){
        if (userInfo.getHeadPortrait()!=null){
            Glide.with(this).load(userInfo.getHeadPortrait())
                    .circleCrop()
                    .into(binding.ivHead);
        }
        // The name is set unconditionally; a null name shows as empty text in the TextView.
        binding.tvName.setText(userInfo.getUserName());
        // The ID line is shown with an "ID:" prefix only for a non-null, non-empty user number,
        // and is hidden otherwise.
        if (userInfo.getUserNo()!=null&&!userInfo.getUserNo().isEmpty()){
            binding.tvUserNo.setVisibility(View.VISIBLE);
            binding.tvUserNo.setText("ID:" + userInfo.getUserNo());
        }else {
            binding.tvUserNo.setVisibility(View.GONE);
        }
        // Membership status comes from the static UserInfoModel.isVip(), not from the passed
        // object. For a non-member, tvVipInfo keeps its existing text.
        if (UserInfoModel.isVip()){
            // Takes the first ten characters of the expiry string; a null value or one shorter
            // than ten characters throws here.
            String time = userInfo.getVipExpirationDate().substring(0,10);
            // An expiry containing 2099 is shown as lifetime membership ("member, valid for
            // life"). Any other expiry is shown as "member, expiry date:" followed by those ten
            // characters.
            if (time.contains("2099")){
                binding.tvVipInfo.setText("您已是会员，终身有效");
            } else {
                binding.tvVipInfo.setText("您已是会员，到期日期：" + time);
            }
        }
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_member_center, null, false);
        // Look up every required view; the first missing one is reported below
        int id = R.id.iv_back;
        if ((ImageView) ViewLookup.findChildViewById(id, view) != null) {
            id = R.id.iv_head;
            ImageView ivHead = (ImageView) ViewLookup.findChildViewById(id, view);
            if (ivHead != null) {
                id = R.id.iv_wx;
                if ((ImageView) ViewLookup.findChildViewById(id, view) != null) {
                    id = R.id.iv_zfb;
                    if ((ImageView) ViewLookup.findChildViewById(id, view) != null) {
                        id = R.id.ll_action_1;
                        if ((LinearLayout) ViewLookup.findChildViewById(id, view) != null) {
                            id = R.id.ll_action_2;
                            if ((LinearLayout) ViewLookup.findChildViewById(id, view) != null) {
                                id = R.id.ll_action_3;
                                if ((LinearLayout) ViewLookup.findChildViewById(id, view) != null) {
                                    id = R.id.ll_action_4;
                                    if ((LinearLayout) ViewLookup.findChildViewById(id, view) != null) {
                                        id = R.id.ll_actions;
                                        if ((LinearLayout) ViewLookup.findChildViewById(id, view) != null) {
                                            id = R.id.ll_pays;
                                            if ((LinearLayout) ViewLookup.findChildViewById(id, view) != null) {
                                                // The root view is cast to ConstraintLayout, so the
                                                // layout root must be one.
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                id = R.id.rl_pay_wx;
                                                RelativeLayout rlPayWx = (RelativeLayout) ViewLookup.findChildViewById(id, view);
                                                if (rlPayWx != null) {
                                                    id = R.id.rl_pay_zfb;
                                                    RelativeLayout rlPayZfb = (RelativeLayout) ViewLookup.findChildViewById(id, view);
                                                    if (rlPayZfb != null) {
                                                        id = R.id.rl_user_info;
                                                        if ((RelativeLayout) ViewLookup.findChildViewById(id, view) != null) {
                                                            id = R.id.rv_vip_info;
                                                            RecyclerView rvVipInfo = (RecyclerView) ViewLookup.findChildViewById(id, view);
                                                            if (rvVipInfo != null) {
                                                                id = R.id.titleLayout;
                                                                if ((RelativeLayout) ViewLookup.findChildViewById(id, view) != null) {
                                                                    id = R.id.top_image;
                                                                    if ((ImageView) ViewLookup.findChildViewById(id, view) != null) {
                                                                        id = R.id.tv_name;
                                                                        TextView tvName = (TextView) ViewLookup.findChildViewById(id, view);
                                                                        if (tvName != null) {
                                                                            id = R.id.tv_pay_tip;
                                                                            if ((TextView) ViewLookup.findChildViewById(id, view) != null) {
                                                                                id = R.id.tv_protocol;
                                                                                TextView tvProtocol = (TextView) ViewLookup.findChildViewById(id, view);
                                                                                if (tvProtocol != null) {
                                                                                    id = R.id.tv_submit;
                                                                                    TextView tvSubmit = (TextView) ViewLookup.findChildViewById(id, view);
                                                                                    if (tvSubmit != null) {
                                                                                        id = R.id.tv_title;
                                                                                        if ((TextView) ViewLookup.findChildViewById(id, view) != null) {
                                                                                            id = R.id.tv_user_no;
                                                                                            TextView tvUserNo = (TextView) ViewLookup.findChildViewById(id, view);
                                                                                            if (tvUserNo != null) {
                                                                                                id = R.id.tv_vip_info;
                                                                                                TextView tvVipInfo = (TextView) ViewLookup.findChildViewById(id, view);
                                                                                                if (tvVipInfo != null) {
                                                                                                    id = R.id.tv_wx_name;
                                                                                                    if ((TextView) ViewLookup.findChildViewById(id, view) != null) {
                                                                                                        id = R.id.tv_zfb_name;
                                                                                                        if ((TextView) ViewLookup.findChildViewById(id, view) != null) {
                                                                                                            id = R.id.v_wx_sel;
                                                                                                            View vWxSel = ViewLookup.findChildViewById(id, view);
                                                                                                            if (vWxSel != null) {
                                                                                                                id = R.id.v_zfb_sel;
                                                                                                                View vZfbSel = ViewLookup.findChildViewById(id, view);
                                                                                                                if (vZfbSel != null) {
                                                                                                                    // Binds the root plus eleven child views. The
                                                                                                                    // binding fields used elsewhere in this class
                                                                                                                    // (ivHead, rlPayWx, rlPayZfb, rvVipInfo, tvName,
                                                                                                                    // tvProtocol, tvSubmit, tvUserNo, tvVipInfo, vWxSel,
                                                                                                                    // vZfbSel) come from here.
                                                                                                                    binding = new MemberCenterBinding(rootLayout, ivHead,
                                                                                                                            rlPayWx, rlPayZfb, rvVipInfo, tvName,
                                                                                                                            tvProtocol, tvSubmit, tvUserNo, tvVipInfo,
                                                                                                                            vWxSel, vZfbSel);
                                                                                                                    // setContentView runs only after every lookup
                                                                                                                    // succeeds, so a missing view throws before anything
                                                                                                                    // is shown.
                                                                                                                    setContentView(rootLayout);
                                                                                                                    setupCommonViews();
                                                                                                                    return;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final void onStart() {
        super.onStart();
        // Guarded by isRegistered so a repeated onStart does not register twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override public final void onStop() {
        super.onStop();
        // Unregistering here means VIP_SELECT events posted while the activity is stopped are not
        // delivered to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override public final void loadData() {
        // The goods list response goes through the shared RxSchedulers transformer and then to an
        // ActionCallback wrapping a MemberCenterCallback bound to this activity.
        MemberCenterCallback callback = new MemberCenterCallback(this, 0);
        ApiServices.apiGetService().getGoodsList()
                .compose(RxSchedulers.applySchedulers()).subscribe(new ActionCallback(10, callback));
    }

    @Override public final void initListeners() {
        // The two payment rows get keys 0 and 1, the same numbers selectTab maps to the Zfb and Wx
        // markers; the submit button gets key 2.
        binding.rlPayZfb.setOnClickListener(new MemberCenterClickListener(MemberCenterActivity.this, 0));
        binding.rlPayWx.setOnClickListener(new MemberCenterClickListener(MemberCenterActivity.this, 1));
        // The protocol link uses its own NavigationClickListener with key 0 and does not receive
        // the activity.
        binding.tvProtocol.setOnClickListener(new NavigationClickListener(0));
        binding.tvSubmit.setOnClickListener(new MemberCenterClickListener(MemberCenterActivity.this, 2));
    }

    @Override public final void initViews() {
        // Plans scroll horizontally and are not laid out in reverse.
        vipAdapter = new MultiTypeAdapter(3);
        binding.rvVipInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvVipInfo.setAdapter(vipAdapter);
        // The header is filled only when a global user is available; otherwise the layout's
        // defaults remain.
        UserInfoModel globalUserInfo = UserInfoModel.getGlobalUserInfo();
        if (globalUserInfo != null) {
            bindUserInfo(globalUserInfo);
        }
    }
}
