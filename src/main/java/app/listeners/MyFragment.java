/*
 * Shows the signed-in user's profile page and wires its rows to actions. onCreateView inflates the
 * layout, looks up every required child view and builds the binding from them. It then fills the
 * header through loadUserInfo and attaches a click listener to each row: six
 * NavigationClickListener codes and three AccountActionListener codes. loadUserInfo reads the
 * global user info and sets the name, avatar, ID row and membership line. The binding is state
 * shared by all of these: it exists only between onCreateView and onDestroyView, and onResume
 * fetches user info again through SdkUtils each time the page returns.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseFragment;
import app.ui.calc.ActionCallback;
import app.util.SdkUtils;

import com.bumptech.glide.ViewLookup;
import com.renrebex.metal.R;
import com.renrebex.metal.model.UserInfoModel;

public class MyFragment extends BaseFragment {
    public static final int NONE = 0;
    /**
     * Assigned in onCreateView and cleared in onDestroyView. Any use outside that window
     * dereferences null.
     */
    public com.google.android.material.search.MyOrUnitSetBinding binding;

    /**
     * Names the same layout that onCreateView inflates directly.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Fills the header from the global user info. It must run only while the binding is set,
     * because every branch writes through it.
     */
    public final void loadUserInfo() {
        UserInfoModel userInfoModel = UserInfoModel.getGlobalUserInfo();
        // With no global user info, nothing is written, and the header keeps whatever it showed
        // before.
        if (userInfoModel != null) {
            if (userInfoModel.getUserName() != null) {
                this.binding.a.setText(userInfoModel.getUserName());
            }
            if (userInfoModel.getHeadPortrait() != null) {
                // The avatar is loaded from the head-portrait value and cropped to a circle. The
                // fragment's context must be available when this runs.
                com.bumptech.glide.Glide.with(getContext()).load(userInfoModel.getHeadPortrait()).circleCrop().into((ImageView) this.binding.b);
            }
            // Sets the name again without the null check above, so a null name reaches setText
            // here.
            this.binding.a.setText(userInfoModel.getUserName());
            // The ID row is hidden when the user number is null or empty.
            // Otherwise it reads "ID:" plus the number, e.g. "ID:1024".
            if (userInfoModel.getUserNo() == null || userInfoModel.getUserNo().isEmpty()) {
                ((TextView) this.binding.n).setVisibility(View.GONE);
            } else {
                ((TextView) this.binding.n).setVisibility(View.VISIBLE);
                ((TextView) this.binding.n).setText("ID:" + userInfoModel.getUserNo());
            }
            // Membership comes from the static UserInfoModel.isVip(), not from the local
            // userInfoModel instance.
            if (UserInfoModel.isVip()) {
                // Keeps at most the first 10 characters of the expiry value. A null expiry gives
                // empty text.
                String vipExpirationDate = userInfoModel.getVipExpirationDate();
                // Math.min keeps short values from throwing StringIndexOutOfBoundsException: a
                // 7-character value gives min(10, 7) = 7 and is kept whole, while a 19-character
                // value is cut to its first 10.
                String vipDate = vipExpirationDate == null ? "" : vipExpirationDate.substring(0, Math.min(10, vipExpirationDate.length()));
                ((ImageView) this.binding.c).setVisibility(View.VISIBLE);
                // a 2099 expiry marks a lifetime membership
                if (vipDate.contains("2099")) {
                    ((TextView) this.binding.o).setText("您已是会员，终身有效");
                    // Each VIP branch returns early, so the non-member lines below run only when
                    // isVip() is false.
                    return;
                }
                ((TextView) this.binding.o).setText("您已是会员，到期日期：".concat(vipDate));
                return;
            }
            ((ImageView) this.binding.c).setVisibility(View.GONE);
            ((TextView) this.binding.o).setText("暂未开通会员服务");
        }
    }

    /**
     * Looks up each required view in turn. Before every lookup, id is set to the view being looked
     * up, so the first lookup that returns null leaves id naming the missing view for the
     * exception at the end.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false: the root view is returned to the fragment framework, not added to
        // viewGroup here.
        View inflate = layoutInflater.inflate(R.layout.fragment_my, viewGroup, false);
        int id = R.id.iv_head;
        ImageView imageView = (ImageView) ViewLookup.findChildViewById(id, inflate);
        if (imageView != null) {
            id = R.id.iv_vip;
            ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(id, inflate);
            if (imageView2 != null) {
                id = R.id.ll_action_1;
                LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(id, inflate);
                if (linearLayout != null) {
                    id = R.id.ll_action_2;
                    LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildViewById(id, inflate);
                    if (linearLayout2 != null) {
                        id = R.id.ll_action_3;
                        LinearLayout linearLayout3 = (LinearLayout) ViewLookup.findChildViewById(id, inflate);
                        if (linearLayout3 != null) {
                            id = R.id.ll_action_4;
                            LinearLayout linearLayout4 = (LinearLayout) ViewLookup.findChildViewById(id, inflate);
                            if (linearLayout4 != null) {
                                id = R.id.ll_actions;
                                LinearLayout linearLayout5 = (LinearLayout) ViewLookup.findChildViewById(id, inflate);
                                if (linearLayout5 != null) {
                                    id = R.id.ll_item_1;
                                    LinearLayout linearLayout6 = (LinearLayout) ViewLookup.findChildViewById(id, inflate);
                                    if (linearLayout6 != null) {
                                        id = R.id.ll_item_2;
                                        LinearLayout linearLayout7 = (LinearLayout) ViewLookup.findChildViewById(id, inflate);
                                        if (linearLayout7 != null) {
                                            id = R.id.ll_item_3;
                                            LinearLayout linearLayout8 = (LinearLayout) ViewLookup.findChildViewById(id, inflate);
                                            if (linearLayout8 != null) {
                                                id = R.id.ll_item_4;
                                                LinearLayout linearLayout9 = (LinearLayout) ViewLookup.findChildViewById(id, inflate);
                                                if (linearLayout9 != null) {
                                                    id = R.id.ll_item_5;
                                                    LinearLayout linearLayout10 = (LinearLayout) ViewLookup.findChildViewById(id, inflate);
                                                    if (linearLayout10 != null) {
                                                        id = R.id.ll_menu;
                                                        LinearLayout linearLayout11 = (LinearLayout) ViewLookup.findChildViewById(id, inflate);
                                                        if (linearLayout11 != null) {
                                                            // The inflated root itself is used as the binding's
                                                            // root, so the layout's top element must be a
                                                            // ConstraintLayout or this cast throws
                                                            // ClassCastException.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                            id = R.id.rl_user_info;
                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewLookup.findChildViewById(id, inflate);
                                                            if (relativeLayout != null) {
                                                                id = R.id.titleLayout;
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewLookup.findChildViewById(id, inflate);
                                                                if (relativeLayout2 != null) {
                                                                    id = R.id.top_image;
                                                                    ImageView imageView3 = (ImageView) ViewLookup.findChildViewById(id, inflate);
                                                                    if (imageView3 != null) {
                                                                        id = R.id.tv_name;
                                                                        TextView textView = (TextView) ViewLookup.findChildViewById(id, inflate);
                                                                        if (textView != null) {
                                                                            id = R.id.tv_title;
                                                                            TextView textView2 = (TextView) ViewLookup.findChildViewById(id, inflate);
                                                                            if (textView2 != null) {
                                                                                id = R.id.tv_user_no;
                                                                                TextView textView3 = (TextView) ViewLookup.findChildViewById(id, inflate);
                                                                                if (textView3 != null) {
                                                                                    id = R.id.tv_vip_info;
                                                                                    TextView textView4 = (TextView) ViewLookup.findChildViewById(id, inflate);
                                                                                    if (textView4 != null) {
                                                                                        // The views go into the binding in a fixed
                                                                                        // positional order. Adding, removing or reordering a
                                                                                        // view means changing this argument list to match
                                                                                        // the binding's constructor.
                                                                                        this.binding = new com.google.android.material.search.MyOrUnitSetBinding(constraintLayout, imageView, imageView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, relativeLayout2, textView, textView3, textView4);
                                                                                        applyStatusBarMargin((RelativeLayout) this.binding.m);
                                                                                        // The binding must be assigned above before this
                                                                                        // call, because loadUserInfo writes through it.
                                                                                        loadUserInfo();
                                                                                        ((LinearLayout) this.binding.h).setOnClickListener(new NavigationClickListener(1));
                                                                                        ((LinearLayout) this.binding.i).setOnClickListener(new NavigationClickListener(2));
                                                                                        ((LinearLayout) this.binding.j).setOnClickListener(new NavigationClickListener(3));
                                                                                        ((LinearLayout) this.binding.k).setOnClickListener(new AccountActionListener(this, 0));
                                                                                        ((LinearLayout) this.binding.l).setOnClickListener(new AccountActionListener(this, 1));
                                                                                        ((LinearLayout) this.binding.g).setOnClickListener(new AccountActionListener(this, 2));
                                                                                        ((LinearLayout) this.binding.f).setOnClickListener(new NavigationClickListener(4));
                                                                                        ((LinearLayout) this.binding.e).setOnClickListener(new NavigationClickListener(5));
                                                                                        ((LinearLayout) this.binding.d).setOnClickListener(new NavigationClickListener(6));
                                                                                        // Reached only when every lookup found its view.
                                                                                        return constraintLayout;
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
        // Reached when any lookup returned null. The message carries the full resource name of the
        // id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView(), so a loadUserInfo call made before the next
        // onCreateView throws NullPointerException.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to the page requests fresh user
        // info. The callback is built with this fragment.
        SdkUtils.fetchUserInfo(new ActionCallback(8, this));
    }

}
