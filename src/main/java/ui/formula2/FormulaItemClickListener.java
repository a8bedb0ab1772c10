/*
 * Click handler for one formula row, with the mode fixed at construction. Mode 0 opens
 * FormulaUseActivity and mode 1 opens FormulaAddActivity, each with the row's formula id as the
 * formulaModelId extra. Any other mode deletes the formula from LitePal storage and from the
 * fragment's list. The fragment is reached as the target of the adapter's host.
 */
package ui.formula2;

import android.content.Intent;
import android.view.View;

import com.drarania.common.listener.OnNoDoubleClickListener;
import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.NLog;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.ui.part_formula.FormulaAddActivity;
import com.renrebex.metal.ui.part_formula.FormulaUseActivity;
import com.renrebex.metal.ui.part_formula.model.FormulaModel;

import org.litepal.LitePal;

import callbacks.ItemClickListener;

import app.template.TemplateAdapter;
import ui.formula.FormulaFragment;

public final class FormulaItemClickListener extends OnNoDoubleClickListener {
    public final TemplateAdapter holder;
    public final int position;
    public final int mode;

    /**
     * position is captured at creation. If the list changes before the click, it may point at
     * another item or past the end; an index past the end is caught and reported.
     */
    public FormulaItemClickListener(TemplateAdapter holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onNoDoubleClick(View v) {
        switch (mode){
            case 0:
                //使用
                ItemClickListener listener0 = (ItemClickListener) holder.host;
                // A null host ignores the click. The casts run outside the try, so host must be an
                // ItemClickListener whose target is a FormulaFragment.
                if (listener0 != null) {
                    int position = this.position;
                    FormulaFragment formulaFragment = (FormulaFragment) listener0.target;
                    try {
                        // A stale position makes get throw, and the catch reports it through
                        // DataUtils.showErrorMsg instead of starting the activity.
                        FormulaModel model = formulaFragment.formulaList.get(position);
                        Intent intent = new Intent(formulaFragment.requireActivity(), FormulaUseActivity.class);
                        intent.putExtra("formulaModelId", model.getFormulaId());
                        formulaFragment.startActivity(intent);
                    } catch (Exception exception) {
                        DataUtils.showErrorMsg(exception);
                    }
                }
                break;
            case 1:
                //编辑
                ItemClickListener listener1 = (ItemClickListener) holder.host;
                if (listener1 != null) {
                    int position = this.position;
                    FormulaFragment formulaFragment = (FormulaFragment) listener1.target;
                    try {
                        FormulaModel model = formulaFragment.formulaList.get(position);
                        Intent intent = new Intent(formulaFragment.requireActivity(), FormulaAddActivity.class);
                        intent.putExtra("formulaModelId", model.getFormulaId());
                        formulaFragment.startActivity(intent);
                    } catch (Exception exception) {
                        DataUtils.showErrorMsg(exception);
                    }
                }
                break;

            default:
                //删除button
                ItemClickListener listener2 = (ItemClickListener) holder.host;
                if (listener2 != null) {
                    // LitePal fills the placeholders from the following entries in order, so index
                    // 1 holds the user id and index 2 the formula id, and only rows matching both
                    // are deleted.
                    String[] conditions = new String[3];
                    conditions[0] = "userId = ? and formulaId = ?";
                    int position = this.position;
                    FormulaFragment formulaFragment = (FormulaFragment) listener2.target;
                    try {
                        FormulaModel model = formulaFragment.formulaList.get(position);
                        conditions[1] = UserInfoModel.getGlobalUserInfo().getUserId();
                        conditions[2] = model.getFormulaId();
                        // A storage failure is reported by its own catch, and the row is still
                        // removed from the list and the adapter refreshed.
                        try {
                            NLog.e("==>FormulaDBManager", "deleteFormulaModelByID");
                            LitePal.deleteAll(FormulaModel.class, conditions);
                        } catch (Exception deleteException) {
                            DataUtils.showErrorMsg(deleteException);
                        }
                        // Removal comes before notifyDataSetChanged so that the refresh redraws
                        // from the shortened list.
                        formulaFragment.formulaList.remove(position);
                        formulaFragment.adapter.notifyDataSetChanged();
                    } catch (Exception exception) {
                        DataUtils.showErrorMsg(exception);
                    }
                }
                break;
        }

    }
}
