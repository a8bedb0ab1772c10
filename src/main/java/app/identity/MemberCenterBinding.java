/*
 * Holds the views of the membership screen as final references set once by the constructor. The
 * submit view is also stored under two more names, so the pay listener and the pay callbacks all
 * work on the same TextView object.
 */
package app.identity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_member_center for MemberCenterActivity. */
public final class MemberCenterBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivHead;
    public final RelativeLayout rlPayWx;
    public final RelativeLayout rlPayZfb;
    /**
     * rvVipInfo shows nothing until an adapter and a layout manager are set on it; neither is set
     * here.
     */
    public final RecyclerView rvVipInfo;
    public final TextView tvName;
    public final TextView tvProtocol;
    public final TextView tvSubmit;
    public final TextView tvUserNo;
    public final TextView tvVipInfo;
    public final View vWxSel;
    public final View vZfbSel;

    // tv_submit under the names the pay listener and the pay callbacks read: its selected state
    // marks an order in flight.
    public final TextView payButton;
    public final TextView checkView;

    /**
     * Arguments are positional and several share a type. tvSubmit is stored three times, so a
     * selected state or listener set through tvSubmit, payButton or checkView is seen through all
     * three.
     */
    public MemberCenterBinding(ConstraintLayout rootView, ImageView ivHead, RelativeLayout rlPayWx,
            RelativeLayout rlPayZfb, RecyclerView rvVipInfo, TextView tvName, TextView tvProtocol,
            TextView tvSubmit, TextView tvUserNo, TextView tvVipInfo, View vWxSel, View vZfbSel) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.rlPayWx = rlPayWx;
        this.rlPayZfb = rlPayZfb;
        this.rvVipInfo = rvVipInfo;
        this.tvName = tvName;
        this.tvProtocol = tvProtocol;
        this.tvSubmit = tvSubmit;
        this.tvUserNo = tvUserNo;
        this.tvVipInfo = tvVipInfo;
        this.vWxSel = vWxSel;
        this.vZfbSel = vZfbSel;
        this.payButton = tvSubmit;
        this.checkView = tvSubmit;
    }
}
