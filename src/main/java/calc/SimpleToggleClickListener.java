/*
 * Toggles between two views on a click. Type 0 shows the first view and selects typeAButton, while
 * any other type shows the second view and selects typeBButton; each branch deselects the other
 * button. typeIcon is picked from productName, with one image pair for 圆管 and another for every
 * other name.
 */
package calc;

import android.view.View;
import android.widget.ImageView;

import com.renrebex.metal.R;
import com.renrebex.metal.ui.part_home.CalcActivity;

import app.compat.AppHelper;
import com.drarania.common.listener.OnNoDoubleClickListener;

public final class SimpleToggleClickListener extends OnNoDoubleClickListener {
    public final int type;
    public final CalcActivity activity;
    public final View typeViewA;
    public final View typeViewB;

    /**
     * view is shown by type 0 and view2 by every other type; each branch hides the other view.
     */
    public SimpleToggleClickListener(CalcActivity calcActivity, View view, View view2, int i) {
        this.type = i;
        this.activity = calcActivity;
        this.typeViewA = view;
        this.typeViewB = view2;
    }

    /**
     * Does nothing if the clicked type is already selected.
     */
    @Override // listeners.BaseClickListener
    public final void onNoDoubleClick(View view) {
        int resId;
        switch (this.type) {
            case 0:
                if (!this.activity.binding.typeAButton.isSelected()) {
                    this.typeViewA.setVisibility(View.VISIBLE);
                    this.typeViewB.setVisibility(View.GONE);
                    // Setting both buttons keeps exactly one selected, and
                    // CalcResultCallback.onInput reads that selection for 圆管 and 六角管.
                    this.activity.binding.typeAButton.setSelected(true);
                    this.activity.binding.typeBButton.setSelected(false);
                    ImageView imageView = this.activity.binding.typeIcon;
                    CalcActivity calcActivity = this.activity;
                    // Any productName other than 圆管, 六角管 included, gets the mt_g_6 image; the
                    // typeB branch mirrors this with mt_g_g_d and mt_g_6_d.
                    if (calcActivity.productName.equals("圆管")) {
                        resId = R.mipmap.mt_g_g_t;
                    } else {
                        resId = R.mipmap.mt_g_6;
                    }
                    imageView.setImageDrawable(AppHelper.getDrawable(resId));
                    return;
                }
                return;
            default:
                if (!this.activity.binding.typeBButton.isSelected()) {
                    this.typeViewA.setVisibility(View.GONE);
                    this.typeViewB.setVisibility(View.VISIBLE);
                    this.activity.binding.typeBButton.setSelected(true);
                    this.activity.binding.typeAButton.setSelected(false);
                    ImageView imageView2 = this.activity.binding.typeIcon;
                    CalcActivity calcActivity2 = this.activity;
                    if (calcActivity2.productName.equals("圆管")) {
                        resId = R.mipmap.mt_g_g_d;
                    } else {
                        resId = R.mipmap.mt_g_6_d;
                    }
                    imageView2.setImageDrawable(AppHelper.getDrawable(resId));
                    return;
                }
                return;
        }
    }
}
