/*
 * Holds the views of the formula-use screen, each passed in once at construction, and exposes two
 * of them under a second name.
 */
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_formula_use for FormulaUseActivity. */
public final class ActivityFormulaUseBinding {
    public final RelativeLayout root;
    /**
     * Stored as plain View, so callers cast a field back to its concrete type before calling
     * type-specific methods.
     */
    public final View llFsResult, rvVariable, tvFsBack, tvFsContent;
    public final View tvFsMath, tvFsReset, tvFsResult, tvFsTitle;
    /** llFsResult and tvFsResult under the names the click listener reads. */
    public final View resultLayout, resultText;

    public ActivityFormulaUseBinding(RelativeLayout root, LinearLayout llFsResult, RecyclerView rvVariable, ImageView tvFsBack,
               TextView tvFsContent, TextView tvFsMath, TextView tvFsReset, TextView tvFsResult, TextView tvFsTitle) {
        this.root = root;
        this.llFsResult = llFsResult;
        this.rvVariable = rvVariable;
        this.tvFsBack = tvFsBack;
        this.tvFsContent = tvFsContent;
        this.tvFsMath = tvFsMath;
        this.tvFsReset = tvFsReset;
        this.tvFsResult = tvFsResult;
        this.tvFsTitle = tvFsTitle;
        // Aliases of the same two objects. Code reading either name gets the same result layout
        // and result text view.
        this.resultLayout = llFsResult;
        this.resultText = tvFsResult;
    }
}
