/*
 * Lists material densities with edit and delete buttons. Each row shows the model's name and
 * density. A built-in row is overridden from shared preferences when a stored pair exists. Both
 * buttons get a MaterialDensityClickListener that reaches the screen through materialItemListener.
 */
package app.material.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.metal.R;
import com.renrebex.metal.model.MaterialDensityModel;

import app.base.BaseListAdapter;
import app.callback.IndexedListener;
import app.holder.ItemViewHolder;

public final class MaterialDensityAdapter extends BaseListAdapter {
    /**
     * Read at click time by MaterialDensityClickListener, so while it is null the edit and delete
     * buttons do nothing.
     */
    public IndexedListener materialItemListener;

    @Override
    public final ItemViewHolder createViewHolder(ViewGroup parent) {
        return new ItemViewHolder(R.layout.adapter_material_manage, parent);
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, Object item) {
        ItemViewHolder holder2 = (ItemViewHolder) holder;
        MaterialDensityModel materialDensityModel = (MaterialDensityModel) item;
        TextView textView = (TextView) holder2.getView(R.id.tv_name);
        TextView textView2 = (TextView) holder2.getView(R.id.tv_value);
        TextView textView3 = (TextView) holder2.getView(R.id.tv_edit);
        TextView textView4 = (TextView) holder2.getView(R.id.tv_delete);
        textView.setText(materialDensityModel.getMaterialName());
        textView2.setText(materialDensityModel.getMaterialDensity());
        if (!materialDensityModel.isMy()) {
            // A built-in material may have a stored "name,density" override
            com.blankj.utilcode.util.SPUtils util = com.blankj.utilcode.util.SPUtils.getInstance("");
            // The key is built from the id, so id 12 reads "material_12".
            String str = String.format("material_%d", materialDensityModel.getid());
            String string = util.getString(str, "");
            // A "DEL" value or a missing key keeps the model's own text. A value like "Steel,7.85"
            // splits into two parts and replaces both fields. One with no comma or with two commas
            // is ignored.
            if (!string.isEmpty() && !string.equals("DEL")) {
                String[] strArr = string.split(",");
                if (strArr.length == 2) {
                    textView.setText(strArr[0]);
                    textView2.setText(strArr[1]);
                }
            }
        }
        // Mode 0 is edit and mode 1 is delete.
        textView3.setOnClickListener(new MaterialDensityClickListener(this, materialDensityModel, 0));
        textView4.setOnClickListener(new MaterialDensityClickListener(this, materialDensityModel, 1));
    }

    public void setOnMaterialItemListener(IndexedListener listener) {
        this.materialItemListener = listener;
    }
}
