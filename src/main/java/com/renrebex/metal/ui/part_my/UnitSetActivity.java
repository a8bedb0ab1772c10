/*
 * Unit settings screen. It shows the stored units for the parameter, entered and output length,
 * entered and output weight, and entered price, plus the stored point count. Each value is read
 * from SPUtils, with a default when nothing is stored. Unit codes are turned into display text by
 * the UnitPickerDialog helpers for length, weight and price, while the point count is shown as
 * stored. Six rows and two icons each get a UnitSetClickListener, keyed 0 to 7, and nothing is
 * fetched from the network.
 */
package com.renrebex.metal.ui.part_my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.ViewLookup;
import com.google.android.material.search.MyOrUnitSetBinding;
import com.renrebex.metal.R;
import com.renrebex.metal.ui.base.BaseActivity;

import app.listeners.UnitSetClickListener;

import app.ui.dialog.UnitPickerDialog;

/**
 * 单位设置页面
 */
@Route(path = "/app/my/UnitSetActivity")
public class UnitSetActivity extends BaseActivity {
    /**
     * Holds the fifteen child views passed in onCreate besides the root; initListeners and
     * initViews read them through it.
     */
    public MyOrUnitSetBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_unit_set, null, false);
        // Look up every required view; the first missing one is reported below
        int id = R.id.iv_back;
        // Each lookup sets id first, so when one fails the exception below names that view.
        // iv_back, iv_save_color, titleLayout and tv_title are only checked for presence.
        if ((ImageView) ViewLookup.findChildViewById(id, view) != null) {
            id = R.id.iv_minus;
            ImageView ivMinus = (ImageView) ViewLookup.findChildViewById(id, view);
            if (ivMinus != null) {
                id = R.id.iv_plus;
                ImageView ivPlus = (ImageView) ViewLookup.findChildViewById(id, view);
                if (ivPlus != null) {
                    id = R.id.iv_save_color;
                    if ((ImageView) ViewLookup.findChildViewById(id, view) != null) {
                        id = R.id.ll_length_enter;
                        LinearLayout llLengthEnter = (LinearLayout) ViewLookup.findChildViewById(id, view);
                        if (llLengthEnter != null) {
                            id = R.id.ll_length_result;
                            LinearLayout llLengthResult = (LinearLayout) ViewLookup.findChildViewById(id, view);
                            if (llLengthResult != null) {
                                id = R.id.ll_param_enter;
                                LinearLayout llParamEnter = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                if (llParamEnter != null) {
                                    id = R.id.ll_price_enter;
                                    LinearLayout llPriceEnter = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                    if (llPriceEnter != null) {
                                        id = R.id.ll_weight_enter;
                                        LinearLayout llWeightEnter = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                        if (llWeightEnter != null) {
                                            id = R.id.ll_weight_result;
                                            LinearLayout llWeightResult = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                            if (llWeightResult != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's root must be one.
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                id = R.id.titleLayout;
                                                if ((RelativeLayout) ViewLookup.findChildViewById(id, view) != null) {
                                                    id = R.id.tv_length_enter;
                                                    TextView tvLengthEnter = (TextView) ViewLookup.findChildViewById(id, view);
                                                    if (tvLengthEnter != null) {
                                                        id = R.id.tv_length_out;
                                                        TextView tvLengthOut = (TextView) ViewLookup.findChildViewById(id, view);
                                                        if (tvLengthOut != null) {
                                                            id = R.id.tv_param_unit;
                                                            TextView tvParamUnit = (TextView) ViewLookup.findChildViewById(id, view);
                                                            if (tvParamUnit != null) {
                                                                id = R.id.tv_price_enter;
                                                                TextView tvPriceEnter = (TextView) ViewLookup.findChildViewById(id, view);
                                                                if (tvPriceEnter != null) {
                                                                    id = R.id.tv_title;
                                                                    if ((TextView) ViewLookup.findChildViewById(id, view) != null) {
                                                                        id = R.id.tv_unit_num;
                                                                        TextView tvUnitNum = (TextView) ViewLookup.findChildViewById(id, view);
                                                                        if (tvUnitNum != null) {
                                                                            id = R.id.tv_weight_enter;
                                                                            TextView tvWeightEnter = (TextView) ViewLookup.findChildViewById(id, view);
                                                                            if (tvWeightEnter != null) {
                                                                                id = R.id.tv_weight_out;
                                                                                TextView tvWeightOut = (TextView) ViewLookup.findChildViewById(id, view);
                                                                                if (tvWeightOut != null) {
                                                                                    // Views are passed in a fixed order: the root, the
                                                                                    // minus and plus icons, the six rows, then the seven
                                                                                    // text views.
                                                                                    binding = new MyOrUnitSetBinding(rootLayout, ivMinus, ivPlus,
                                                                                            llLengthEnter, llLengthResult, llParamEnter,
                                                                                            llPriceEnter, llWeightEnter, llWeightResult,
                                                                                            tvLengthEnter, tvLengthOut, tvParamUnit,
                                                                                            tvPriceEnter, tvUnitNum, tvWeightEnter,
                                                                                            tvWeightOut);
                                                                                    // The content is set only after all lookups succeed,
                                                                                    // so a missing view throws before anything is shown.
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Empty because every value shown comes from local preferences read in initViews.
     */
    @Override
    public final void loadData() {
    }

    /**
     * Each row and icon gets its own key from 0 to 7, and each listener also receives this
     * activity. The binding must already be set by onCreate.
     */
    @Override public final void initListeners() {
        ((LinearLayout) binding.f).setOnClickListener(new UnitSetClickListener(this, 0));
        ((LinearLayout) binding.d).setOnClickListener(new UnitSetClickListener(this, 1));
        ((LinearLayout) binding.e).setOnClickListener(new UnitSetClickListener(this, 2));
        ((LinearLayout) binding.h).setOnClickListener(new UnitSetClickListener(this, 3));
        ((LinearLayout) binding.i).setOnClickListener(new UnitSetClickListener(this, 4));
        ((LinearLayout) binding.g).setOnClickListener(new UnitSetClickListener(this, 5));
        ((ImageView) binding.c).setOnClickListener(new UnitSetClickListener(this, 6));
        ((ImageView) binding.b).setOnClickListener(new UnitSetClickListener(this, 7));
    }

    /**
     * Each preference falls back to a default when unset: mm for the parameter unit, m for entered
     * and output length, kg for entered and output weight, /kg for price, and 6 for the point
     * count. For example, with no stored SPU_PARAM_UNIT, the parameter row shows lengthUnitToText
     * applied to mm.
     */
    @Override public final void initViews() {
        String paramUnit = SPUtils.getInstance("")
                .getString("SPU_PARAM_UNIT", "mm");
        ((TextView) binding.k).setText(UnitPickerDialog.lengthUnitToText(paramUnit));
        // Every read uses the same SPUtils instance name, so these keys must be written to that
        // same store for changes to appear here.
        binding.a.setText(UnitPickerDialog.lengthUnitToText(SPUtils.getInstance("")
                .getString("SPU_LENGTH_ENTER_UNIT", "m")));
        ((TextView) binding.n).setText(UnitPickerDialog.weightUnitToText(SPUtils.getInstance("")
                .getString("SPU_WEIGHT_ENTER_UNIT", "kg")));
        ((TextView) binding.o).setText(UnitPickerDialog.weightUnitToText(SPUtils.getInstance("")
                .getString("SPU_WEIGHT_OUT_UNIT", "kg")));
        ((TextView) binding.j).setText(UnitPickerDialog.lengthUnitToText(SPUtils.getInstance("")
                .getString("SPU_LENGTH_OUT_UNIT", "m")));
        ((TextView) binding.l).setText(UnitPickerDialog.priceUnitToText(SPUtils.getInstance("")
                .getString("SPU_PRICE_ENTER_UNIT", "/kg")));
        ((TextView) binding.m).setText(SPUtils.getInstance("")
                .getString("SPU_POINT_NUM", "6"));
    }
}
