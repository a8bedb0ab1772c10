/*
 * Click handler for rows and fields in the material and calculator screens, where the int mode
 * picks one of four actions. Modes 0 and 1 read the material list held by a
 * MaterialSelectFragment, reached through the holder's ItemWrapper listener. Mode 0 flips the
 * expansion of a group, and mode 1 routes to the calculator for a named material. Mode 2 and any
 * other value open a picker dialog on a CalcActivity. The picker is seeded with the text of the
 * clicked EditText or TextView, and a callback that keeps a reference back to this listener.
 */
package app.material.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.renrebex.metal.model.MaterialItemModel;
import com.renrebex.metal.ui.part_home.CalcActivity;

import app.ads.MultiAdListener;
import callbacks.ItemClickListener;
import com.drarania.common.listener.OnNoDoubleClickListener;
import router.ARouterHelper;
import app.ui.dialog.ThicknessDialog;
import app.ui.dialog.UnitCallback;
import app.ui.dialog.UnitPickerDialog;

import calc.ItemWrapper;
import calc.MaterialSelectFragment;
import app.material.model.MaterialListItem;

public final class ActionClickListener extends OnNoDoubleClickListener {
    /**
     * Chooses the action and fixes the runtime types of target and data. Mode 0 needs an
     * ItemListenerHolder and a MaterialListItem, and mode 1 needs an ItemListenerHolder and a
     * MaterialItemModel. Mode 2 needs a CalcActivity and an EditText, and every other mode needs a
     * CalcActivity and a TextView. Any mismatch throws ClassCastException on click.
     */
    public final int mode;
    public final Object target;
    public final Object data;

    public ActionClickListener(Object target, int mode, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onNoDoubleClick(View view) {
        switch (mode) {
            case 0: {
                // Toggles the expanded state of every item in the clicked group
                ItemHolder itemListener = ((ItemListenerHolder) target).itemListener;
                if (itemListener != null) {
                    // Every row with this groupId is toggled, not only the clicked one, so a whole
                    // group opens or closes in one pass.
                    int clickId = ((MaterialListItem) data).groupId;
                    ItemWrapper listener = (ItemWrapper) itemListener;
                    for (int i = 0; i < ((MaterialSelectFragment) listener.value).adapter.items.size(); i++) {
                        MaterialListItem item = (MaterialListItem) ((MaterialSelectFragment) listener.value).adapter.items.get(i);
                        if (item.groupId == clickId) {
                            // Any positive value counts as expanded, so 1 or 2 both become 0, and
                            // 0 becomes 1.
                            item.expanded = item.expanded > 0 ? 0 : 1;
                        }
                    }
                    ((MaterialSelectFragment) listener.value).adapter.notifyDataSetChanged();
                }
                break;
            }
            case 1: {
                ItemHolder itemListener = ((ItemListenerHolder) target).itemListener;
                if (itemListener != null) {
                    String itemName = ((MaterialItemModel) data).getItemName();
                    ItemWrapper listener = (ItemWrapper) itemListener;
                    for (int i = 0; i < ((MaterialSelectFragment) listener.value).adapter.items.size(); i++) {
                        MaterialListItem item = (MaterialListItem) ((MaterialSelectFragment) listener.value).adapter.items.get(i);
                        // Only kind 2 rows carry a MaterialItemModel in data, so other kinds are
                        // skipped before the cast.
                        if (item.kind == 2) {
                            MaterialItemModel itemModel = (MaterialItemModel) item.data;
                            if (itemModel.getItemName().equals(itemName)) {
                                String materialName = itemModel.getItemName();
                                ARouterHelper.getInstance();
                                ARouterHelper.build("/app/home/CalcActivity").withString("calcName", materialName).withString("jsonStr", null).navigation();
                                // Leaves the loop after the first name match, so a click opens at
                                // most one CalcActivity even if names repeat.
                                break;
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                String value = ((EditText) data).getText().toString();
                // The dialog reports its result through this holder, which wraps this listener.
                ItemClickListener holder = new ItemClickListener(29, this);
                Context context = (CalcActivity) target;
                ThicknessDialog thicknessDialog = new ThicknessDialog(context, 0);
                DisplayMetrics metrics = new DisplayMetrics();
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                thicknessDialog.displayMetrics = metrics;
                thicknessDialog.editTarget = holder;
                thicknessDialog.selectedValue = value;
                thicknessDialog.show();
                break;
            }
            // Also reached for any mode above 2 or below 0.
            default: {
                String value = ((TextView) data).getText().toString();
                MultiAdListener i = new MultiAdListener(21, this);
                CalcActivity calcActivity = (CalcActivity) target;
                UnitPickerDialog dialog = new UnitPickerDialog((Context) calcActivity, (String) null, value, (UnitCallback) i);
                dialog.show();
                break;
            }
        }
    }
}
