/*
 * Switches the activity between two parameter layouts on a click, picked by the type this listener
 * was built with. Type 0 shows views A, D and G and hides the other six; any other type does the
 * reverse and shows B, C, E, F, H and I. Each branch also sets typeAButton and typeBButton to
 * opposite selected states and swaps typeIcon. For 圆管 and 六角管, CalcResultCallback.onInput reads
 * that selection to decide whether to send paramB or paramC.
 */
package calc;

import android.view.View;

import com.renrebex.metal.R;
import com.renrebex.metal.ui.part_home.CalcActivity;

import app.compat.AppHelper;
import com.drarania.common.listener.OnNoDoubleClickListener;

public final class MaterialTypeClickListener extends OnNoDoubleClickListener {
    public final int type;
    public final CalcActivity activity;
    public final View typeViewA;
    public final View typeViewB;
    public final View typeViewC;
    public final View typeViewD;
    public final View typeViewE;
    public final View typeViewF;
    public final View typeViewG;
    public final View typeViewH;
    public final View typeViewI;

    /**
     * The nine views are toggled by position, and type is fixed, so one instance always applies
     * the same branch.
     */
    public MaterialTypeClickListener(CalcActivity calcActivity, View view, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9, int i) {
        this.type = i;
        this.activity = calcActivity;
        this.typeViewA = view;
        this.typeViewB = view2;
        this.typeViewC = view3;
        this.typeViewD = view4;
        this.typeViewE = view5;
        this.typeViewF = view6;
        this.typeViewG = view7;
        this.typeViewH = view8;
        this.typeViewI = view9;
    }

    /**
     * A click on the type that is already selected does nothing.
     */
    @Override // listeners.BaseClickListener
    public final void onNoDoubleClick(View view) {
        // Type 0 is the typeA side; every other value takes the default, typeB side.
        switch (this.type) {
            case 0:
                if (!this.activity.binding.typeAButton.isSelected()) {
                    this.typeViewA.setVisibility(View.VISIBLE);
                    this.typeViewB.setVisibility(View.GONE);
                    this.typeViewC.setVisibility(View.GONE);
                    this.typeViewD.setVisibility(View.VISIBLE);
                    this.typeViewE.setVisibility(View.GONE);
                    this.typeViewF.setVisibility(View.GONE);
                    this.typeViewG.setVisibility(View.VISIBLE);
                    this.typeViewH.setVisibility(View.GONE);
                    this.typeViewI.setVisibility(View.GONE);
                    // Both buttons are set in each branch, so exactly one stays selected after any
                    // click that changes the type.
                    this.activity.binding.typeAButton.setSelected(true);
                    this.activity.binding.typeBButton.setSelected(false);
                    // typeIcon shows mt_qt_sz on the typeA side and mt_qt_sz_bdb on the typeB
                    // side.
                    this.activity.binding.typeIcon.setImageDrawable(AppHelper.getDrawable(R.mipmap.mt_qt_sz));
                    return;
                }
                return;
            default:
                if (!this.activity.binding.typeBButton.isSelected()) {
                    this.typeViewA.setVisibility(View.GONE);
                    this.typeViewB.setVisibility(View.VISIBLE);
                    this.typeViewC.setVisibility(View.VISIBLE);
                    this.typeViewD.setVisibility(View.GONE);
                    this.typeViewE.setVisibility(View.VISIBLE);
                    this.typeViewF.setVisibility(View.VISIBLE);
                    this.typeViewG.setVisibility(View.GONE);
                    this.typeViewH.setVisibility(View.VISIBLE);
                    this.typeViewI.setVisibility(View.VISIBLE);
                    this.activity.binding.typeBButton.setSelected(true);
                    this.activity.binding.typeAButton.setSelected(false);
                    this.activity.binding.typeIcon.setImageDrawable(AppHelper.getDrawable(R.mipmap.mt_qt_sz_bdb));
                    return;
                }
                return;
        }
    }
}
