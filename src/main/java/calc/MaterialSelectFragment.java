/*
 * Builds and updates a grouped material picker: a three-column grid whose adapter list is one flat
 * sequence of rows. Each row is tagged by kind (0 header, 1 adapter_material_space row, 2 material
 * item) and carries a groupId. onCreateView binds the layout and fills the list with a leading
 * space row, an optional group-0 "我的常用" section read from SPUtils, fixed sections 1 to 5 and a
 * trailing space row. onMessageEvent then adds or removes group-0 items in place, relying on
 * group-0 rows sitting after the leading space row and before group 1's header. EventBus
 * registration is tied to onResume and onDestroy.
 */
package calc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.material.adapter.ItemListenerHolder;
import app.ui.base.BaseFragment;
import app.multi.MultiTypeHolder;
import app.listeners.MultiTypeConfig;
import app.core2.HolderAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.renrebex.metal.R;
import com.renrebex.metal.model.MaterialItemModel;
import com.renrebex.metal.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.material.model.MaterialListItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class MaterialSelectFragment extends BaseFragment {
    public MultiTypeHolder binding;
    /**
     * Its items list feeds both the grid and HomeSpanSizeLookup, which reads each row's kind to
     * give items one column and every other row the full width.
     */
    public ItemListenerHolder adapter;

    /**
     * Wraps each name in a MaterialItemModel whose cid is groupId, in array order; an empty array
     * gives an empty list.
     */
    public static ArrayList buildModels(int groupId, String[] names) {
        ArrayList arrayList = new ArrayList();
        for (String str : names) {
            MaterialItemModel materialItemModel = new MaterialItemModel();
            materialItemModel.setCid(groupId);
            materialItemModel.setItemName(str);
            arrayList.add(materialItemModel);
        }
        return arrayList;
    }

    @Override // app.ui.base.BaseFragment
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Appends one header row carrying the title, then one kind-2 row per model, all tagged with
     * groupId i, to the end of the adapter list. HomeSpanSizeLookup sizes rows by kind and does
     * not read spanSize.
     */
    public final void addSection(int i, String str, ArrayList arrayList) {
        MaterialListItem materialListItem = new MaterialListItem();
        materialListItem.kind = 0;
        materialListItem.groupId = i;
        materialListItem.data = str;
        materialListItem.spanSize = 1;
        this.adapter.addItem(materialListItem);
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            MaterialListItem materialListItem2 = new MaterialListItem();
            materialListItem2.kind = 2;
            materialListItem2.data = (MaterialItemModel) arrayList.get(i2);
            materialListItem2.groupId = i;
            materialListItem2.spanSize = 1;
            this.adapter.addItem(materialListItem2);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each required view is looked up in turn, with i holding the id being checked. The first
        // missing view skips the rest of the nested ifs, and the final throw names its id.
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        int i = R.id.iv_save_color;
        ImageView imageView = (ImageView) com.bumptech.glide.ViewLookup.findChildViewById(i, inflate);
        if (imageView != null) {
            i = R.id.ll_action;
            LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.ViewLookup.findChildViewById(i, inflate);
            if (linearLayout != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = R.id.no_data;
                View h = com.bumptech.glide.ViewLookup.findChildViewById(i, inflate);
                if (h != null) {
                    int tvNoData = R.id.tv_no_data;
                    // tv_no_data is searched inside the no_data view, not the root, and its
                    // absence throws at once with its own id.
                    if (((TextView) com.bumptech.glide.ViewLookup.findChildViewById(tvNoData, h)) == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(h.getResources().getResourceName(tvNoData)));
                    }
                    HolderAdapter holderAdapter = new HolderAdapter(2, (RelativeLayout) h);
                    i = R.id.rv_info;
                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.ViewLookup.findChildViewById(i, inflate);
                    if (recyclerView != null) {
                        i = R.id.titleLayout;
                        RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.ViewLookup.findChildViewById(i, inflate);
                        if (relativeLayout != null) {
                            i = R.id.tv_title;
                            TextView textView = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(i, inflate);
                            if (textView != null) {
                                this.binding = new MultiTypeHolder(constraintLayout, holderAdapter, recyclerView, relativeLayout);
                                applyStatusBarMargin((RelativeLayout) this.binding.fieldD);
                                ((RelativeLayout) ((HolderAdapter) this.binding.fieldB).target).setVisibility(View.GONE);
                                // The adapter's layoutMap ties each row kind to a layout: 0 to
                                // adapter_material_top, 1 to adapter_material_space and 2 to
                                // adapter_material_item.
                                ItemListenerHolder itemListenerHolder = new ItemListenerHolder();
                                itemListenerHolder.items = new ArrayList<>();
                                new LinkedHashSet();
                                new LinkedHashSet();
                                SparseIntArray sparseIntArray = new SparseIntArray();
                                MultiTypeConfig multiTypeConfig = new MultiTypeConfig(3, false);
                                multiTypeConfig.layoutMap = sparseIntArray;
                                itemListenerHolder.presenter = multiTypeConfig;
                                sparseIntArray.put(1, R.layout.adapter_material_space);
                                sparseIntArray.put(0, R.layout.adapter_material_top);
                                sparseIntArray.put(2, R.layout.adapter_material_item);
                                this.adapter = itemListenerHolder;
                                getContext();
                                // Three spans plus HomeSpanSizeLookup put three items per row and
                                // give each header or space row a whole row.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                                gridLayoutManager.setSpanSizeLookup(new HomeSpanSizeLookup(this));
                                ((RecyclerView) this.binding.fieldC).setLayoutManager(gridLayoutManager);
                                ((RecyclerView) this.binding.fieldC).setAdapter(this.adapter);
                                // Index 0 is always this space row, which is why the loops in
                                // onMessageEvent start at 1.
                                MaterialListItem materialListItem = new MaterialListItem();
                                materialListItem.kind = 1;
                                this.adapter.addItem(materialListItem);
                                // Saved favourites are one comma-separated string. For example,
                                // "a,b" adds a "我的常用" header and two group-0 items with cid 0.
                                String string = SPUtils.getInstance("").getString("SPU_SAVE_MATERIAL", "");
                                if (!string.isEmpty()) {
                                    String[] split = string.split(",");
                                    // A string of only commas, such as ",", splits into zero
                                    // parts, so no empty section is added.
                                    if (split.length > 0) {
                                        MaterialListItem materialListItem2 = new MaterialListItem();
                                        materialListItem2.kind = 0;
                                        materialListItem2.groupId = 0;
                                        materialListItem2.spanSize = 1;
                                        materialListItem2.data = "我的常用";
                                        this.adapter.addItem(materialListItem2);
                                        for (String str : split) {
                                            MaterialItemModel materialItemModel = new MaterialItemModel();
                                            materialItemModel.setCid(0L);
                                            materialItemModel.setItemName(str);
                                            MaterialListItem materialListItem3 = new MaterialListItem();
                                            materialListItem3.kind = 2;
                                            materialListItem3.data = materialItemModel;
                                            materialListItem3.groupId = 0;
                                            materialListItem3.spanSize = 1;
                                            this.adapter.addItem(materialListItem3);
                                        }
                                    }
                                }
                                // Sections 1 to 5 follow the favourites. Group 1's header
                                // therefore marks where group 0 ends or, when group 0 is absent,
                                // where it must be inserted.
                                addSection(1, "常用型材", buildModels(1, new String[]{"六角型", "八角型", "圆柱型", "方型", "矩型", "三角型", "梯型", "等边角", "不等边角", "等边角(弧)", "不等边角(弧)", "L型", "H型", "H型(弧)", "工字型", "槽型", "槽型(弧)", "C型", "T型", "T型(弧)"}));
                                addSection(2, "管材", buildModels(2, new String[]{"方管", "矩管", "圆管", "六角管", "六角圆管", "八角圆管", "椭圆管", "直角梯管", "平椭圆管", "梯型管", "三角型管"}));
                                addSection(3, "板材", buildModels(3, new String[]{"板型", "中厚板", "热轧板", "菱形花纹板", "扁豆花纹板", "圆豆花纹板"}));
                                addSection(4, "建筑材料", buildModels(4, new String[]{"螺纹钢", "线材", "钢筋"}));
                                addSection(5, "其它型材", buildModels(5, new String[]{"空心球", "实心球", "圆锥型", "盒型", "十字型", "Z型", "弯头"}));
                                // The trailing space row means every item row has a row after it,
                                // which the removal branch of onMessageEvent reads.
                                MaterialListItem materialListItem4 = new MaterialListItem();
                                materialListItem4.kind = 1;
                                this.adapter.addItem(materialListItem4);
                                this.adapter.notifyDataSetChanged();
                                // Row clicks go to an ItemWrapper holding this fragment.
                                this.adapter.setOnItemListener(new ItemWrapper(this));
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; i still holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // app.ui.base.BaseFragment, androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // Paired with the check in onResume, so each resume registers at most once and destruction
        // removes that registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    @SuppressLint({"NotifyDataSetChanged"})
    public void onMessageEvent(MessageEvent messageEvent) {
        MaterialListItem materialListItem;
        String action = messageEvent.getAction();
        // Adds the message's name to group 0 unless it is already there. Group-0 items come before
        // every other item, so the first item with a non-zero cid ends the scan, and a name match
        // returns with no change.
        if (action.equals("MATERIAL_SAVE_ADD")) {
            String obj = messageEvent.getMessage().toString();
            int i2 = 1;
            while (true) {
                if (i2 >= this.adapter.items.size()) {
                    break;
                }
                MaterialListItem materialListItem2 = (MaterialListItem) this.adapter.items.get(i2);
                if (2 == materialListItem2.kind) {
                    MaterialItemModel materialItemModel = (MaterialItemModel) materialListItem2.data;
                    if (0 != materialItemModel.getCid()) {
                        break;
                    }
                    if (obj.equals(materialItemModel.getItemName())) {
                        return;
                    }
                }
                i2++;
            }
            // Find where the favourites section is, or where its header has to be inserted.
            int i3 = 1;
            // i becomes 1 when a group-0 item exists, with i3 at the first such item. Otherwise i
            // is 0 and i3 points at group 1's header, or 0 if neither is found.
            int i;
            while (true) {
                if (i3 >= this.adapter.items.size()) {
                    i3 = 0;
                    i = 0;
                    break;
                }
                materialListItem = (MaterialListItem) this.adapter.items.get(i3);
                int i4 = materialListItem.kind;
                if (i4 == 2 && materialListItem.groupId == 0) {
                    materialListItem.spanSize = 1;
                    i = 1;
                    break;
                }
                if (i4 == 0 && materialListItem.groupId == 1) {
                    i = 0;
                    break;
                }
                i3++;
            }
            // With no favourites yet, a header goes where group 1's header was, pushing it down.
            // For [space, header 1, ...], i3 is 1, so the header lands at 1 and the new item at 2.
            if (i == 0) {
                MaterialListItem materialListItem3 = new MaterialListItem();
                materialListItem3.kind = 0;
                materialListItem3.groupId = 0;
                materialListItem3.data = "我的常用";
                materialListItem3.spanSize = 1;
                ItemListenerHolder itemListenerHolder = this.adapter;
                itemListenerHolder.items.add(i3, materialListItem3);
                itemListenerHolder.notifyItemInserted(i3);
                if (itemListenerHolder.items.size() == 1) {
                    itemListenerHolder.notifyDataSetChanged();
                }
            }
            MaterialItemModel materialItemModel2 = new MaterialItemModel();
            materialItemModel2.setItemName(obj);
            materialItemModel2.setCid(0L);
            MaterialListItem materialListItem4 = new MaterialListItem();
            materialListItem4.kind = 2;
            materialListItem4.data = materialItemModel2;
            materialListItem4.groupId = 0;
            materialListItem4.spanSize = 1;
            ItemListenerHolder itemListenerHolder2 = this.adapter;
            // When favourites exist, the new item goes right after the first one. For [space,
            // header 0, A, B, header 1], i3 is 2 and C lands at 3, giving A, C, B.
            itemListenerHolder2.items.add(i3 + 1, materialListItem4);
            itemListenerHolder2.notifyItemInserted(i3 + 1);
            if (itemListenerHolder2.items.size() == 1) {
                itemListenerHolder2.notifyDataSetChanged();
            }
            this.adapter.notifyDataSetChanged();
            return;
        }
        // Removes the named item from group 0. The scan stops without change at the first item
        // outside group 0, and any other action is ignored.
        if (action.equals("MATERIAL_SAVE_REMOVE")) {
            String obj2 = messageEvent.getMessage().toString();
            for (int i5 = 1; i5 < this.adapter.items.size(); i5++) {
                MaterialListItem materialListItem5 = (MaterialListItem) this.adapter.items.get(i5);
                if (2 == materialListItem5.kind) {
                    MaterialItemModel materialItemModel3 = (MaterialItemModel) materialListItem5.data;
                    if (0 != materialItemModel3.getCid()) {
                        return;
                    }
                    if (obj2.equals(materialItemModel3.getItemName())) {
                        // i5 + 1 always exists because group 1's header and the trailing space row
                        // come after group 0. i5 - 1 is at least 0 because the scan starts at 1.
                        MaterialListItem materialListItem6 = (MaterialListItem) this.adapter.items.get(i5 + 1);
                        MaterialListItem materialListItem7 = (MaterialListItem) this.adapter.items.get(i5 - 1);
                        // If neither neighbour is an item, this row is the only favourite, so the
                        // row before it, the "我的常用" header, is removed too.
                        if (materialListItem6.kind == 2 || materialListItem7.kind == 2) {
                            this.adapter.removeItem(materialListItem5);
                        } else {
                            this.adapter.removeItem(materialListItem5);
                            this.adapter.removeItem(materialListItem7);
                        }
                        this.adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    @Override // app.ui.base.BaseFragment, androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // The isRegistered check stops repeated resumes from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
