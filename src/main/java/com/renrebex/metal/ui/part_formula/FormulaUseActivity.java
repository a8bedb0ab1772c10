/*
 * Shows a saved formula, lists the variables found in its text and computes the formula's value
 * from them. onCreate builds the binding, and initViews creates the data helper, the variable list
 * and its adapter. loadData fetches the formula by the intent's ID and fills the list, and the
 * listeners either reset the list or evaluate the formula. The variables list is shared by the
 * adapter and FormulaCalculator, and both extraction and calculation use the same operators array.
 * loadData and the listeners rely on fields that only initViews assigns, so initViews must run
 * first.
 */
package com.renrebex.metal.ui.part_formula;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ViewLookup;
import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.NLog;
import com.drarania.common.utils_common.NToast;
import com.google.android.material.datepicker.ActivityFormulaUseBinding;
import com.renrebex.metal.R;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.ui.base.BaseActivity;
import com.renrebex.metal.ui.part_formula.model.FormulaModel;
import com.renrebex.metal.ui.part_formula.model.VariableModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import app.data.DataHelper;

import app.compat.FormulaParser;

import ui.formula2.VariableListAdapter;

public class FormulaUseActivity extends BaseActivity {

    public static final int EMPTY_FLAG = 0x000;

    public ActivityFormulaUseBinding binding;
    public DataHelper formulaRepository;
    // 公式内定义的变量名
    public ArrayList<VariableModel> variables;
    /**
     * Wraps the same list object as variables, so changes to that list appear on screen after
     * notifyDataSetChanged.
     */
    public VariableListAdapter variableAdapter;
    // 公式内容
    public String formulaContent = "";
    /**
     * These tokens go to both FormulaParser.extractVariables and FormulaCalculator.calculate, so
     * adding a symbol here changes both at once.
     */
    public final String[] operators = {
            "+", "-", "×", "÷",
            "(", ")",
            "^", "√",
            "sin", "cos", "tan",
            "ln", "lg",
            "sin⁻¹", "cos⁻¹", "tan⁻¹",
            "²", "³",
            "π"
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        View view = getLayoutInflater().inflate(R.layout.activity_formula_use, null, false);
        int id;
        // Every required view must be present, otherwise the id of the first missing one is reported
        missingId:
        {
            id = R.id.ll_fs_btn;
            if ((LinearLayout) ViewLookup.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.ll_fs_result;
            LinearLayout llFsResult = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llFsResult == null) {
                break missingId;
            }
            // The cast happens before the remaining lookups, so the layout root must be a
            // RelativeLayout.
            RelativeLayout root = (RelativeLayout) view;
            id = R.id.rv_variable;
            RecyclerView rvVariable = (RecyclerView) ViewLookup.findChildViewById(id, view);
            if (rvVariable == null) {
                break missingId;
            }
            id = R.id.titleLayout;
            if ((RelativeLayout) ViewLookup.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.tv_fs_back;
            ImageView tvFsBack = (ImageView) ViewLookup.findChildViewById(id, view);
            if (tvFsBack == null) {
                break missingId;
            }
            id = R.id.tv_fs_content;
            TextView tvFsContent = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvFsContent == null) {
                break missingId;
            }
            id = R.id.tv_fs_math;
            TextView tvFsMath = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvFsMath == null) {
                break missingId;
            }
            id = R.id.tv_fs_reset;
            TextView tvFsReset = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvFsReset == null) {
                break missingId;
            }
            id = R.id.tv_fs_result;
            TextView tvFsResult = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvFsResult == null) {
                break missingId;
            }
            id = R.id.tv_fs_title;
            TextView tvFsTitle = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvFsTitle == null) {
                break missingId;
            }
            binding = new ActivityFormulaUseBinding(root, llFsResult, rvVariable, tvFsBack, tvFsContent, tvFsMath, tvFsReset,
                    tvFsResult, tvFsTitle);
            setContentView(root);
            setupCommonViews();
            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        String formulaModelId = getIntent().getStringExtra("formulaModelId");

        // Without an ID only a toast is shown, and the title, content and variable list stay
        // empty.
        if (DataUtils.stringIsEmpty(formulaModelId)) {
            NToast.shortToast(FormulaUseActivity.this, "很抱歉，没有找到您选择的公式");
        } else {
            FormulaModel formulaModel = this.formulaRepository.findFormulaById(
                    UserInfoModel.getGlobalUserInfo().getUserId(), formulaModelId);
            ((TextView) binding.tvFsTitle).setText(formulaModel.getFormulaName());
            formulaContent = formulaModel.getFormulaContent();
            ((TextView) binding.tvFsContent).setText(formulaContent);

            ArrayList<VariableModel> tempList = FormulaParser.extractVariables(formulaContent, operators);
            NLog.d("==>variables", variables.toString());
            // When extraction yields an empty list, nothing is added and the adapter is not
            // refreshed.
            if (!DataUtils.listIsEmpty(tempList)) {
                variables.addAll(tempList);
                variableAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void initViews() {
        formulaRepository = new DataHelper();
        // Created empty here and never replaced, so the adapter built below keeps pointing at this
        // same list.
        variables = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // The hidden result row stays hidden until the calculate button is pressed.
        variableAdapter = new VariableListAdapter(this, variables, R.layout.item_variable);
        ((RecyclerView) binding.rvVariable).setLayoutManager(manager);
        ((RecyclerView) binding.rvVariable).setAdapter(variableAdapter);

        ((LinearLayout) binding.llFsResult).setVisibility(View.GONE);
    }

    @Override
    public final void initListeners() {
        // 返回
        ((ImageView) binding.tvFsBack).setOnClickListener(view -> finish());

        // 重置
        ((TextView) binding.tvFsReset).setOnClickListener(view -> {
            // The list is rebuilt from the stored formula rather than only cleared, so the
            // variable rows return to their freshly extracted state.
            variables.clear();
            variables.addAll(FormulaParser.extractVariables(formulaContent, operators));
            variableAdapter.notifyDataSetChanged();

            ((LinearLayout) binding.llFsResult).setVisibility(View.GONE);
            ((TextView) binding.tvFsResult).setText("0");
        });

        // 计算
        ((TextView) binding.tvFsMath).setOnClickListener(view -> {
            try {
                // The result is rounded half-up to two decimals and shown as a double: 3.14159
                // shows 3.14, 2.005 shows 2.01, and 5 shows 5.0. A NaN or infinite result makes
                // BigDecimal.valueOf throw, and the catch turns that into the toast.
                double res = FormulaCalculator.calculate(formulaContent, variables, operators);
                ((TextView) binding.tvFsResult).setText(String.valueOf(BigDecimal.valueOf(res).setScale(2, RoundingMode.HALF_UP).doubleValue()));
            } catch (Exception e) {
                // After a failure the result row is still made visible below, showing whatever
                // text it already held.
                NToast.shortToast(FormulaUseActivity.this, "请检查 [公式] 输入是否有误！");
            }

            ((LinearLayout) binding.llFsResult).setVisibility(View.VISIBLE);
        });
    }
}
