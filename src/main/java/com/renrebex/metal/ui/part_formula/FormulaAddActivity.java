/*
 * Builds the screen for creating or editing a formula. onCreate inflates the layout, checks that
 * every required view exists and wraps them in a binding. initViews creates the data helper,
 * loadData picks add or edit mode from the intent extra, and initListeners wires the back button,
 * the save button and every keypad key. The activity passes itself to FormulaUtils.bindAddClick,
 * so the public fields binding, formulaRepository, formulaModel and isEditMode are the state it
 * shares with that helper. loadData reads formulaRepository, which only initViews assigns, so
 * initViews has to run before loadData.
 */
package com.renrebex.metal.ui.part_formula;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import com.bumptech.glide.ViewLookup;
import com.drarania.common.utils_common.DataUtils;
import com.renrebex.metal.R;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.ui.base.BaseActivity;
import com.renrebex.metal.ui.part_formula.model.FormulaModel;

import app.identity.ActivityFormulaBinding;

import app.data.DataHelper;

import ui.formula.FormulaUtils;

public class FormulaAddActivity extends BaseActivity {

    /**
     * Holds the views checked in onCreate and stays null until onCreate gets through its whole
     * lookup block, so no other method can use it before that.
     */
    public ActivityFormulaBinding binding;
    public DataHelper formulaRepository;
    /**
     * Set only in edit mode to the record found by ID; it stays null when adding a formula or when
     * the lookup finds nothing.
     */
    public FormulaModel formulaModel;

    /**
     * Starts false for add mode; loadData sets it to true whenever the intent carries a non-empty
     * formulaModelId, even if no record is then found.
     */
    public boolean isEditMode = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        View view = getLayoutInflater().inflate(R.layout.activity_formula, null, false);
        // Updated before each lookup, so when the block is left early it still holds the ID that
        // failed, and the exception below can name it.
        int id;
        // Every required view must be present, otherwise the id of the first missing one is reported
        missingId:
        {
            id = R.id.et_formula_content;
            // Each lookup casts to the widget type the binding expects, so a view with the right
            // ID but another type fails with ClassCastException rather than taking the missing-ID
            // path.
            EditText etFormulaContent = (EditText) ViewLookup.findChildViewById(id, view);
            if (etFormulaContent == null) {
                break missingId;
            }
            id = R.id.et_formula_name;
            EditText etFormulaName = (EditText) ViewLookup.findChildViewById(id, view);
            if (etFormulaName == null) {
                break missingId;
            }
            id = R.id.iv_formula_back;
            ImageView ivFormulaBack = (ImageView) ViewLookup.findChildViewById(id, view);
            if (ivFormulaBack == null) {
                break missingId;
            }
            // These container layouts are only checked for presence and are not kept in the
            // binding.
            id = R.id.ll_formula_content;
            if ((LinearLayout) ViewLookup.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.ll_formula_name;
            if ((LinearLayout) ViewLookup.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.ll_key01;
            if ((LinearLayout) ViewLookup.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.ll_key02;
            if ((LinearLayout) ViewLookup.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.ll_key03;
            if ((LinearLayout) ViewLookup.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.ll_key04;
            if ((LinearLayout) ViewLookup.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.titleLayout;
            if ((RelativeLayout) ViewLookup.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.tv_add;
            TextView tvAdd = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvAdd == null) {
                break missingId;
            }
            id = R.id.tv_cos;
            TextView tvCos = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvCos == null) {
                break missingId;
            }
            id = R.id.tv_cos_1;
            TextView tvCos1 = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvCos1 == null) {
                break missingId;
            }
            id = R.id.tv_divide;
            TextView tvDivide = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvDivide == null) {
                break missingId;
            }
            id = R.id.tv_formula_save;
            TextView tvFormulaSave = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvFormulaSave == null) {
                break missingId;
            }
            id = R.id.tv_left;
            TextView tvLeft = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvLeft == null) {
                break missingId;
            }
            id = R.id.tv_lg;
            TextView tvLg = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvLg == null) {
                break missingId;
            }
            id = R.id.tv_ln;
            TextView tvLn = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvLn == null) {
                break missingId;
            }
            id = R.id.tv_multiply;
            TextView tvMultiply = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvMultiply == null) {
                break missingId;
            }
            id = R.id.tv_pai;
            TextView tvPai = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvPai == null) {
                break missingId;
            }
            id = R.id.tv_power;
            TextView tvPower = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvPower == null) {
                break missingId;
            }
            id = R.id.tv_radical;
            TextView tvRadical = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvRadical == null) {
                break missingId;
            }
            id = R.id.tv_reduce;
            TextView tvReduce = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvReduce == null) {
                break missingId;
            }
            id = R.id.tv_right;
            TextView tvRight = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvRight == null) {
                break missingId;
            }
            id = R.id.tv_sin;
            TextView tvSin = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvSin == null) {
                break missingId;
            }
            id = R.id.tv_sin_1;
            TextView tvSin1 = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvSin1 == null) {
                break missingId;
            }
            id = R.id.tv_tan;
            TextView tvTan = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvTan == null) {
                break missingId;
            }
            id = R.id.tv_tan_1;
            TextView tvTan1 = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvTan1 == null) {
                break missingId;
            }
            id = R.id.tv_x2;
            TextView tvX2 = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvX2 == null) {
                break missingId;
            }
            id = R.id.tv_x3;
            TextView tvX3 = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvX3 == null) {
                break missingId;
            }
            // The inflated layout's root must itself be a RelativeLayout, or this cast throws
            // ClassCastException.
            RelativeLayout root = (RelativeLayout) view;
            binding = new ActivityFormulaBinding(root,
                    etFormulaContent, etFormulaName, ivFormulaBack, tvAdd, tvCos, tvCos1,
                    tvDivide, tvFormulaSave, tvLeft, tvLg, tvLn,
                    tvMultiply, tvPai, tvPower, tvRadical, tvReduce,
                    tvRight, tvSin, tvSin1, tvTan, tvTan1,
                    tvX2, tvX3);
            setContentView(root);
            // binding is assigned before this call, so anything reached from setupCommonViews can
            // already use it.
            setupCommonViews();
            return;
        }
        // Reached only through a break. getResourceName turns the failing ID into its
        // package:type/entry name, so a missing tv_sin yields a message ending in that full name
        // for tv_sin.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void loadData() {
        // 判断是新增 OR 编辑修改
        // 若是修改，则提取 ID 去过滤数据
        String formulaModelId = getIntent().getStringExtra("formulaModelId");

        // A null or empty extra means a new formula, so the inputs are left blank and formulaModel
        // stays null.
        if (DataUtils.stringIsEmpty(formulaModelId)) {
            isEditMode = false;
        } else {
            // 修改，通过 ID 过滤数据后，展示
            isEditMode = true;
            // Relabels the save button so that in edit mode the same button reads as a modify
            // action.
            binding.tvFormulaSave.setText("修改");
            // The lookup uses the current global user's ID together with the ID passed in the
            // intent.
            formulaModel = this.formulaRepository.findFormulaById(
                    UserInfoModel.getGlobalUserInfo().getUserId(), formulaModelId);
            // If nothing matches, the inputs stay empty while isEditMode remains true.
            if (formulaModel != null) {
                binding.etFormulaName.setText(formulaModel.getFormulaName());
                binding.etFormulaContent.setText(formulaModel.getFormulaContent());
            }
        }
    }


    @Override
    public final void initViews() {
        // This is the only place formulaRepository is assigned, and loadData dereferences it.
        formulaRepository = new DataHelper();
    }

    @Override
    public final void initListeners() {
        // 返回
        binding.ivFormulaBack.setOnClickListener(view -> finish());

        // 保存按钮与公式键盘
        FormulaUtils.bindAddClick(this, binding.tvFormulaSave);
        // Every keypad key uses the same binder as the save button, so what a click on each view
        // does is decided inside FormulaUtils, not here.
        FormulaUtils.bindAddClick(this, binding.tvAdd);
        FormulaUtils.bindAddClick(this, binding.tvReduce);
        FormulaUtils.bindAddClick(this, binding.tvMultiply);
        FormulaUtils.bindAddClick(this, binding.tvDivide);
        FormulaUtils.bindAddClick(this, binding.tvLeft);
        FormulaUtils.bindAddClick(this, binding.tvRight);
        FormulaUtils.bindAddClick(this, binding.tvPower);
        FormulaUtils.bindAddClick(this, binding.tvRadical);
        FormulaUtils.bindAddClick(this, binding.tvSin);
        FormulaUtils.bindAddClick(this, binding.tvCos);
        FormulaUtils.bindAddClick(this, binding.tvTan);

        FormulaUtils.bindAddClick(this, binding.tvSin1);
        FormulaUtils.bindAddClick(this, binding.tvCos1);
        FormulaUtils.bindAddClick(this, binding.tvTan1);
        FormulaUtils.bindAddClick(this, binding.tvX2);
        FormulaUtils.bindAddClick(this, binding.tvX3);
        FormulaUtils.bindAddClick(this, binding.tvLn);
        FormulaUtils.bindAddClick(this, binding.tvLg);

        FormulaUtils.bindAddClick(this, binding.tvPai);
    }
}
