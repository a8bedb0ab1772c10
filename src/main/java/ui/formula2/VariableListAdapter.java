/*
 * Binds each VariableModel row, showing its name followed by a full-width colon and its value in
 * an EditText. Each bind attaches a fresh MultiTextWatcher built for that row's model.
 */
package ui.formula2;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.MultiTextWatcher;
import androidx.fragment.app.FragmentActivity;

import com.drarania.common.utils_common.DataUtils;
import com.renrebex.metal.R;
import com.renrebex.metal.ui.part_formula.model.VariableModel;

import java.util.ArrayList;

import app.ui.base.ItemListAdapter;
import app.ui.base.ItemViewHolder;

public final class VariableListAdapter extends ItemListAdapter {

    public VariableListAdapter(FragmentActivity fragmentActivity, ArrayList<VariableModel> l, int layoutId) {
        super(fragmentActivity, l, layoutId);
    }

    @Override
    public final void bindItem(ItemViewHolder holder, Object item, final int layoutId) {
        try {
            VariableModel bean = (VariableModel) item;
            TextView name = holder.itemView.findViewById(R.id.item_v_name);

            EditText value = holder.itemView.findViewById(R.id.item_v_value);

            // 为了防止重复添加TextWatcher，先检查是否已有TextWatcher
            Object tag = value.getTag();
            // Rows are recycled, so the watcher left by an earlier bind is found through the tag
            // and removed before setText. Otherwise setText would fire it, and it would stay
            // attached for the old model.
            if (tag instanceof TextWatcher) {
                value.removeTextChangedListener((TextWatcher) tag);
            }

            name.setText(bean.getVariableName() + "：");
            value.setText(bean.getVariableValue());
            // 创建新的TextWatcher

            MultiTextWatcher fm =new MultiTextWatcher(7,bean);
            // 添加新的TextWatcher
            value.addTextChangedListener(fm);
            // The watcher was added only after setText, so filling the field does not trigger it;
            // storing it in the tag lets the next bind find it.
            value.setTag(fm);

        } catch (Exception exception) {
            DataUtils.showErrorMsg(exception);
        }
    }
}
