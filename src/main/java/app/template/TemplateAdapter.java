/*
 * Binds rows of either calculation templates or formulas, as chosen by viewType. Each bind looks
 * up views by id in holder.itemView and fills them from the row's model. Template units pass
 * through getDisplayUnit and getDisplayWeightUnit. Each bind also attaches fresh click listeners
 * that carry this adapter, the row position and an action code. TemplateClickListener reads host
 * back from this adapter to reach the fragment that owns the template list.
 */
package app.template;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ui.base.ItemListAdapter;
import app.ui.base.ItemViewHolder;
import com.drarania.common.utils_common.DataUtils;
import com.renrebex.metal.R;
import com.renrebex.metal.ui.part_formula.model.FormulaModel;
import com.renrebex.metal.ui.part_home.model.CalcTemplateModel;
import ui.formula2.FormulaItemClickListener;

import java.util.ArrayList;

/**
 * 模板与公式列表共用的适配器
 */
public final class TemplateAdapter extends ItemListAdapter {

    public final int viewType;
    /**
     * Untyped link to the screen using this adapter; TemplateClickListener casts it to
     * MultiCallback and does nothing while it is null.
     */
    public Object host;

    /**
     * @param viewType 区分绑定逻辑：0=模板，其他=公式
     */
    public TemplateAdapter(
            FragmentActivity activity,
            ArrayList dataList,
            int layoutId,
            int viewType
    ) {
        super(activity, dataList, layoutId);
        this.viewType = viewType;
    }

    /**
     * Turns a stored length unit into display text. Units that DataUtils.stringIsEmpty reports as
     * empty get fixed fallback text. "mm" and a few other fixed strings map to fixed replacements,
     * and any other unit is returned unchanged.
     */
    public static String getDisplayUnit(String unit) {
        if (DataUtils.stringIsEmpty(unit)) {
            return "";
        }
        return (unit.equals("mm") || unit.equals("")) ? "" :
                (unit.equals("") || unit.equals("")) ? "" :
                (unit.equals("") || unit.equals("")) ? "" : unit;
    }

    /**
     * Same scheme for weight units, with its own comparison strings; unlisted units pass through
     * as stored.
     */
    public static String getDisplayWeightUnit(String unit) {
        if (DataUtils.stringIsEmpty(unit)) {
            return "";
        }
        return (unit.equals("") || unit.equals("")) ? "" :
                (unit.equals("") || unit.equals("")) ? "" :
                (unit.equals("") || unit.equals("")) ? "" : unit;
    }

    /**
     * viewType must match the data list: 0 casts every item to CalcTemplateModel and any other
     * value to FormulaModel, so a mismatch throws ClassCastException.
     */
    @Override
    public final void bindItem(ItemViewHolder holder, Object item, int position) {
        switch (this.viewType) {
            case 0: {
                CalcTemplateModel calcTemplateModel = (CalcTemplateModel) item;
                TextView titleTv = (TextView) holder.itemView.findViewById(R.id.item_temp_title);
                TextView defaultTv = (TextView) holder.itemView.findViewById(R.id.item_temp_default);
                TextView setDefaultTv = (TextView) holder.itemView.findViewById(R.id.item_temp_setdeault);
                TextView materialTv = (TextView) holder.itemView.findViewById(R.id.item_temp_material);
                TextView parmaUnitTv = (TextView) holder.itemView.findViewById(R.id.item_temp_paramUnit);
                TextView lengthUnitTv = (TextView) holder.itemView.findViewById(R.id.item_temp_lengthUnit);
                TextView weightUnitTv = (TextView) holder.itemView.findViewById(R.id.item_temp_weightUnit);
                TextView priceUnitTv = (TextView) holder.itemView.findViewById(R.id.item_temp_priceUnit);
                TextView lengthOutTv = (TextView) holder.itemView.findViewById(R.id.item_temp_resultLength);
                TextView weightOutTv = (TextView) holder.itemView.findViewById(R.id.item_temp_resultWeight);
                titleTv.setText(calcTemplateModel.getTemplateName());
                // Constant-first equals, so a null flag counts as not default; only "1" shows the
                // default badge.
                if ("1".equals(calcTemplateModel.getIsDefualt())) {
                    defaultTv.setVisibility(View.VISIBLE);
                    setDefaultTv.setText("");
                } else {
                    setDefaultTv.setText("");
                    defaultTv.setVisibility(View.GONE);
                }
                // Material name and density are joined into one string.
                materialTv.setText(calcTemplateModel.getMaterial() + "(" + calcTemplateModel.getmDensity() + "");
                parmaUnitTv.setText(getDisplayUnit(calcTemplateModel.getParamUnit()));
                lengthUnitTv.setText(getDisplayUnit(calcTemplateModel.getLengthUnit()));
                weightUnitTv.setText(getDisplayWeightUnit(calcTemplateModel.getWeightUnit()));
                // The price unit gets the same empty check and fixed-string mapping inline;
                // unmatched units are shown as stored.
                String priceUnit = calcTemplateModel.getPriceUnit();
                if (DataUtils.stringIsEmpty(priceUnit)) {
                    priceUnit = "";
                } else if (priceUnit.equals("")) {
                    priceUnit = "";
                } else if (priceUnit.equals("")) {
                    priceUnit = "";
                } else if (priceUnit.equals("")) {
                    priceUnit = "";
                }
                priceUnitTv.setText("" + priceUnit);
                lengthOutTv.setText(getDisplayUnit(calcTemplateModel.getLengthOutUnit()));
                weightOutTv.setText(getDisplayWeightUnit(calcTemplateModel.getWeightOutUnit()));
                // Action codes for TemplateClickListener: 0 uses the template, 1 toggles default
                // and 2 falls to delete. position is captured now, so it indexes the host's list
                // as it stood at this bind.
                holder.itemView.findViewById(R.id.item_temp_use)
                        .setOnClickListener(new TemplateClickListener(this, position, 0));
                setDefaultTv.setOnClickListener(new TemplateClickListener(this, position, 1));
                holder.itemView.findViewById(R.id.item_temp_delete)
                        .setOnClickListener(new TemplateClickListener(this, position, 2));
                break;
            }
            default: {
                FormulaModel formulaModel = (FormulaModel) item;
                // The cast only checks the view's class; afterwards it is used as a plain View.
                View rootView = (LinearLayout) holder.itemView.findViewById(R.id.item_formula_root);
                TextView nameTv = (TextView) holder.itemView.findViewById(R.id.item_formula_Name);
                TextView contentTv = (TextView) holder.itemView.findViewById(R.id.item_formula_content);
                TextView editTv = (TextView) holder.itemView.findViewById(R.id.item_formula_edit);
                TextView deleteTv = (TextView) holder.itemView.findViewById(R.id.item_formula_delete);
                nameTv.setText(formulaModel.getFormulaName());
                contentTv.setText("" + formulaModel.getFormulaContent());
                // The row, edit and delete views pass action codes 0, 1 and 2 to
                // FormulaItemClickListener with this adapter and the position.
                rootView.setOnClickListener(new FormulaItemClickListener(this, position, 0));
                editTv.setOnClickListener(new FormulaItemClickListener(this, position, 1));
                deleteTv.setOnClickListener(new FormulaItemClickListener(this, position, 2));
                break;
            }
        }
    }
}
