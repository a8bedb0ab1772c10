/*
 * Single RecyclerView adapter whose viewType, fixed at construction, chooses both the row layout
 * and the binding. Type 0 lists saved calculations, type 1 lists materials to select, and type 2
 * lists messages. Every other value lists VIP plans. Each instance expects items of one model
 * class, so createViewHolder and bindItem must switch on the same value.
 */
package app.material.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.metal.R;
import com.renrebex.metal.model.MaterialDensityModel;
import com.renrebex.metal.model.MsgModel;
import com.renrebex.metal.model.VipModel;
import com.renrebex.metal.ui.part_home.model.CalcResultModel;

import app.base.BaseListAdapter;
import app.holder.ItemViewHolder;
import app.listeners.MultiClickListener;

public final class MultiTypeAdapter extends BaseListAdapter {

    /**
     * 0 is saved results, 1 is material selection, 2 is messages, and any other value is VIP
     * items. bindItem casts each item to the class for this type.
     */
    public final int viewType;

    public MultiTypeAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final ItemViewHolder createViewHolder(ViewGroup parent) {
        switch (this.viewType) {
            case 0:
                return new ItemViewHolder(R.layout.adapter_material_save, parent);
            case 1:
                return new ItemViewHolder(R.layout.adapter_material_select, parent);
            case 2:
                return new ItemViewHolder(R.layout.adapter_msg_item, parent);
            default:
                return new ItemViewHolder(R.layout.vip_item, parent);
        }
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, Object item) {
        switch (this.viewType) {
            case 0: {
                ItemViewHolder holder2 = (ItemViewHolder) holder;
                CalcResultModel calcResultModel = (CalcResultModel) item;
                TextView textView = (TextView) holder2.getView(R.id.tv_name);
                TextView textView2 = (TextView) holder2.getView(R.id.tv_calc_name);
                TextView textView3 = (TextView) holder2.getView(R.id.tv_calc_type);
                TextView textView4 = (TextView) holder2.getView(R.id.tv_calc_material);
                TextView textView5 = (TextView) holder2.getView(R.id.tv_price_total);
                TextView textView6 = (TextView) holder2.getView(R.id.tv_value_tip);
                TextView textView7 = (TextView) holder2.getView(R.id.tv_date);
                TextView textView8 = (TextView) holder2.getView(R.id.tv_value);
                ImageView imageView = (ImageView) holder2.getView(R.id.iv_edit);
                TextView textView9 = (TextView) holder2.getView(R.id.tv_info);
                TextView textView10 = (TextView) holder2.getView(R.id.tv_delete);
                textView.setText(calcResultModel.getTitle());
                textView2.setText(calcResultModel.getCalcResult().getmName());
                // Material name and density are joined with no separator before the unit suffix,
                // so "Q235" and "7.85" give "Q2357.85g/cm³".
                textView4.setText(calcResultModel.getCalcResult().getMaterial() + calcResultModel.getCalcResult().getmDensity() + "g/cm³");
                textView5.setText(calcResultModel.getCalcResult().getTotalPrice() + "元");
                textView8.setText("");
                // Only select type "1" shows the length labels and total length. Any other value,
                // null included, shows the weight labels. "1".equals keeps a null type from
                // throwing.
                if ("1".equals(calcResultModel.getCalcResult().getSelectType())) {
                    textView3.setText("计算长度");
                    textView6.setText("总长");
                    // A null or empty total leaves tv_value empty.
                    if (!(calcResultModel.getCalcResult().getTotalLength() == null || calcResultModel.getCalcResult().getTotalLength().isEmpty())) {
                        textView8.setText(calcResultModel.getCalcResult().getTotalLength() + calcResultModel.getCalcResult().getLengthOutUnit());
                    }
                } else {
                    textView3.setText("计算重量");
                    textView6.setText("总重");
                    // As in the length branch, a null or empty total weight leaves tv_value blank,
                    // which was cleared above so a recycled row shows no stale value.
                    if (!(calcResultModel.getCalcResult().getTotalWeight() == null || calcResultModel.getCalcResult().getTotalWeight().isEmpty())) {
                        textView8.setText(calcResultModel.getCalcResult().getTotalWeight() + calcResultModel.getCalcResult().getWeightOutUnit());
                    }
                }
                // The edit icon, delete label and info label map to CalcResultClickListener modes
                // 0, 1 and 2. Those post the rename, delete and view events.
                imageView.setOnClickListener(new CalcResultClickListener(calcResultModel, 0));
                textView7.setText("保存时间: " + calcResultModel.getCreateTime());
                textView10.setOnClickListener(new CalcResultClickListener(calcResultModel, 1));
                textView9.setOnClickListener(new CalcResultClickListener(calcResultModel, 2));
                break;
            }
            case 1: {
                ItemViewHolder holder1 = (ItemViewHolder) holder;
                MaterialDensityModel materialDensityModel = (MaterialDensityModel) item;
                TextView textView = (TextView) holder1.getView(R.id.tv_name);
                TextView textView2 = (TextView) holder1.getView(R.id.tv_value);
                TextView textView3 = (TextView) holder1.getView(R.id.tv_select);
                textView.setText(materialDensityModel.getMaterialName());
                textView2.setText(materialDensityModel.getMaterialDensity());
                if (!materialDensityModel.isMy()) {
                    // A built-in material may have a stored "name,density" override
                    com.blankj.utilcode.util.SPUtils util = com.blankj.utilcode.util.SPUtils.getInstance("");
                    String str = String.format("material_%d", materialDensityModel.getid());
                    String string = util.getString(str, "");
                    // Same override rule as MaterialDensityAdapter: "DEL", a missing key, or a
                    // value that does not split into exactly two comma parts keeps the model's own
                    // text.
                    if (!string.isEmpty() && !string.equals("DEL")) {
                        String[] strArr = string.split(",");
                        if (strArr.length == 2) {
                            textView.setText(strArr[0]);
                            textView2.setText(strArr[1]);
                        }
                    }
                }
                // The select tap is handed to MultiClickListener with action 3 and the row's
                // model.
                textView3.setOnClickListener(new MultiClickListener(3, materialDensityModel));
                break;
            }
            case 2: {
                ItemViewHolder holder0 = (ItemViewHolder) holder;
                MsgModel msgModel = (MsgModel) item;
                TextView textView = (TextView) holder0.getView(R.id.tv_title);
                TextView textView2 = (TextView) holder0.getView(R.id.tv_content);
                holder0.getView(R.id.v_red_point);
                TextView textView3 = (TextView) holder0.getView(R.id.tv_time);
                // Notice type "1" gets the first label and every other value, null included, gets
                // the second.
                textView.setText("1".equals(msgModel.getNoticeType()) ? "系统通知" : "系统消息");
                textView2.setText(msgModel.getNoticeTitle());
                // Only a time longer than 10 characters is cut to its first 10, so a 19-character
                // timestamp keeps its leading 10. Null or strings of 10 or fewer show blank.
                if (msgModel.getCreateTime() == null || msgModel.getCreateTime().length() <= 10) {
                    textView3.setText("");
                } else {
                    textView3.setText(msgModel.getCreateTime().substring(0, 10));
                }
                break;
            }
            default: {
                ItemViewHolder holder3 = (ItemViewHolder) holder;
                VipModel vipModel = (VipModel) item;
                TextView textView = (TextView) holder3.getView(R.id.tv_duration);
                TextView textView2 = (TextView) holder3.getView(R.id.tv_price);
                TextView textView3 = (TextView) holder3.getView(R.id.tv_old_price);
                TextView textView4 = (TextView) holder3.getView(R.id.tv_check);
                LinearLayout linearLayout = (LinearLayout) holder3.getView(R.id.ll_vip_back);
                textView.setText(vipModel.getGoodName());
                textView2.setText(vipModel.getGoodPrice());
                textView3.setText(vipModel.getGoodOldPrice());
                // The recommend badge shows only when isRecommend is exactly 1, and the card is
                // selected only when sel is exactly 1.
                textView4.setVisibility(vipModel.getIsRecommend() == 1 ? View.VISIBLE : View.GONE);
                linearLayout.setSelected(vipModel.getSel() == 1);
                linearLayout.setOnClickListener(new MultiClickListener(5, vipModel));
                break;
            }
        }
    }
}
