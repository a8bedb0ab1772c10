package com.google.android.material.datepicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_formula_use for FormulaUseActivity. */
public final class d_2 {
    public final RelativeLayout root;
    /** ll_fs_result, rv_variable, tv_fs_back, tv_fs_content. */
    public final View a, b, c, d;
    /** tv_fs_math, tv_fs_reset, tv_fs_result, tv_fs_title. */
    public final View e, f_3, g, h;
    /** a and g under the names the click listener reads. */
    public final View resultLayout, resultText;

    public d_2(RelativeLayout root, LinearLayout llFsResult, RecyclerView rvVariable, ImageView tvFsBack,
               TextView tvFsContent, TextView tvFsMath, TextView tvFsReset, TextView tvFsResult, TextView tvFsTitle) {
        this.root = root;
        this.a = llFsResult;
        this.b = rvVariable;
        this.c = tvFsBack;
        this.d = tvFsContent;
        this.e = tvFsMath;
        this.f_3 = tvFsReset;
        this.g = tvFsResult;
        this.h = tvFsTitle;
        this.resultLayout = llFsResult;
        this.resultText = tvFsResult;
    }
}
