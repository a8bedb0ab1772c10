/*
 * Routes every click of the calculation screen through one listener whose kind picks the action,
 * and also receives the weight unit chosen in a picker. Gated features hand a Runnable to
 * activity.unlockWithAd with their flag, so their dialog is built only when that Runnable runs.
 * Length and price pickers get a MultiAdListener wrapped around a UnitClickHandler as their
 * callback. Weight pickers call back into this same listener, and its kind then decides whether
 * the input weight or the result weights change. Favourites live in SPUtils as one comma-joined
 * list plus one entry per shape.
 */
package calc;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.drarania.common.listener.OnNoDoubleClickListener;
import com.renrebex.metal.R;
import com.renrebex.metal.model.MessageEvent;
import com.renrebex.metal.ui.part_home.CalcActivity;

import org.greenrobot.eventbus.EventBus;

import java.text.Format;
import java.util.ArrayList;
import java.util.List;

import app.ads.MultiAdListener;
import app.compat.AppHelper;
import app.data.DataHelper;
import app.ui.dialog.GsInputDialog;
import app.ui.dialog.MaterialSelectDialog;
import app.ui.dialog.StringCallback;
import app.ui.dialog.ThicknessDialog;
import app.ui.dialog.UnitCallback;
import app.ui.dialog.UnitPickerDialog;
import app.ui.dialog.WeightUnitCallback;
import callbacks.ItemClickListener;

/**
 * The clicks of the calculation screen; kind is the view: 0 formula, 1 and 6 the info area (hides
 * the keyboard), 2 to 5 the result length and weight units, 7 and 8 length or weight mode, 9 save,
 * 10 to 12 the input length, weight and price units, 13 material, 14 density, 15 clear,
 * 16 templates, 17 calculate, 18 favourite. Formula, save, material and density are unlocked per
 * day by a reward video for non-members (flags 1, 2, 4, 5). It is also the weight unit callback of
 * kinds 4, 5 (result) and 11 (input).
 */
public final class CalcClickListener extends OnNoDoubleClickListener implements WeightUnitCallback {
    public final CalcActivity activity;
    public final int kind;

    public CalcClickListener(CalcActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The unit code is read from the view's tag under R.id.tv_name, which onValueSelected sets for
     * weights. An untagged view gives an empty string rather than null.
     */
    private static String unitOf(TextView view) {
        Object tag = view.getTag(R.id.tv_name);
        return tag == null ? "" : tag.toString();
    }

    @Override
    public void onNoDoubleClick(View view) {
        final CalcActivity a = activity;
        switch (kind) {
            case 0:
                // The dialog is built only when unlockWithAd runs this lambda for flag 1. It is
                // prefilled with the formula of the current product.
                a.unlockWithAd(1, () -> {
                    GsInputDialog dialog = new GsInputDialog(a);
                    dialog.initialText = a.calcHelper.getFormula(a.productName);
                    dialog.metrics = a.getResources().getDisplayMetrics();
                    dialog.show();
                });
                return;
            case 1:
            case 6:
                a.hideKeyboard();
                return;
            case 2:
            case 3:
                // Length units do not come back to this listener; they go through MultiAdListener
                // kind 18. Weight units (kinds 4, 5) come back to onValueSelected below.
                new UnitPickerDialog(a, null, unitOf(a.binding.tvResultLengthUnit),
                        (UnitCallback) new MultiAdListener(18, new UnitClickHandler(a))).show();
                return;
            case 4:
            case 5:
                new UnitPickerDialog(a, null, unitOf(a.binding.tvResultWeightUnit), (WeightUnitCallback) this).show();
                return;
            case 7:
                a.switchInputMode(1);
                return;
            case 8:
                a.switchInputMode(0);
                return;
            case 9:
                // Saving runs validateAndCalculate(true) behind the flag 2 unlock. Kind 17 runs
                // the same call with false and without any unlock.
                a.unlockWithAd(2, () -> a.validateAndCalculate(true));
                return;
            case 10:
                // The input length and price pickers wrap their callbacks the same way, with
                // MultiAdListener kinds 19 and 20.
                new UnitPickerDialog(a, null, unitOf(a.binding.tvOtherLength),
                        (UnitCallback) new MultiAdListener(19, new UnitClickHandler(a))).show();
                return;
            case 11:
                new UnitPickerDialog(a, null, unitOf(a.binding.tvOtherWeight), (WeightUnitCallback) this).show();
                return;
            case 12:
                new UnitPickerDialog(a, null, unitOf(a.binding.tvOtherPrice),
                        (StringCallback) new MultiAdListener(20, new UnitClickHandler(a))).show();
                return;
            case 13:
                a.unlockWithAd(4, () -> {
                    MaterialSelectDialog dialog = new MaterialSelectDialog(a);
                    dialog.items = a.materialList;
                    dialog.show();
                });
                return;
            case 14:
                a.unlockWithAd(5, () -> {
                    ThicknessDialog dialog = new ThicknessDialog(a, 1);
                    DisplayMetrics metrics = new DisplayMetrics();
                    a.getSystemService(WindowManager.class).getDefaultDisplay().getMetrics(metrics);
                    dialog.displayMetrics = metrics;
                    // The dialog starts from the density text currently shown. Its result goes to
                    // an ItemClickListener of kind 30 that holds this activity.
                    dialog.selectedValue = a.binding.tvValue.getText().toString();
                    dialog.editTarget = new ItemClickListener(30, new PageHolder(a));
                    dialog.show();
                });
                return;
            case 15:
                a.clearInputs(true);
                return;
            case 16: {
                // Templates are looked up by the template dialog's own name and code. A null
                // result becomes an empty list, and a found list is copied into a new ArrayList
                // before the dialog gets it.
                List list = DataHelper.findTemplateList(a.templateDialog.templateName, a.templateDialog.templateCode);
                a.templateDialog.templates = list == null ? new ArrayList() : new ArrayList(list);
                a.templateDialog.show(a.getSupportFragmentManager(), "template");
                return;
            }
            case 17:
                a.validateAndCalculate(false);
                return;
            default:
                // Kind 18, and any kind not listed above, toggles the favourite.
                toggleFavourite();
        }
    }

    /** Adds the shape to the favourites (with its material and density) or takes it out. */
    private void toggleFavourite() {
        CalcActivity a = activity;
        String name = a.productName;
        SPUtils sp = SPUtils.getInstance("");
        // The shape is added only when savedMaterials does not hold its name yet. The add flag
        // then also picks the selected state, the star icon and the event name.
        boolean add = !a.savedMaterials.contains(name);
        if (add) {
            a.savedMaterials.add(name);
            // The per-shape entry joins the material text and the density text with a comma, e.g.
            // material 304 with density 7.93 stores "304,7.93".
            sp.put("SPU_SAVE_MATERIAL_" + name, a.binding.tvMaterial.getText() + "," + a.binding.tvValue.getText());
        } else {
            a.savedMaterials.remove(name);
            sp.remove("SPU_SAVE_MATERIAL_" + name);
        }
        // The whole list is rewritten after each change, e.g. [a, b] becomes "a,b", and an empty
        // list writes an empty string.
        sp.put("SPU_SAVE_MATERIAL", String.join(",", a.savedMaterials));
        a.binding.llDefault.setSelected(add);
        a.binding.ivStar.setImageDrawable(AppHelper.getDrawable(add ? R.mipmap.cz_star_green : R.mipmap.cz_star_black));
        a.binding.tvDefault.setText("");
        // Other screens learn of the change through an EventBus event that carries the shape name.
        EventBus.getDefault().post(new MessageEvent(add ? "MATERIAL_SAVE_ADD" : "MATERIAL_SAVE_REMOVE", name));
    }

    /** A weight unit was chosen: kind 11 the input weight, 4 and 5 the result weights. */
    @Override
    public void onValueSelected(String value) {
        CalcActivity a = activity;
        // Only kind 11 edits the input weight; kinds 4 and 5 both go on to the result weights.
        if (kind == 11) {
            int previousScale = a.weightUnitScale;
            // The input weight is taken in grams: 1000000 for t, 1 for g, 1000 for kg.
            if ("t".equals(value)) {
                a.weightUnitScale = 1000000;
            } else if ("g".equals(value)) {
                a.weightUnitScale = 1;
            } else {
                // Any value other than t or g, kg included, counts as 1000.
                a.weightUnitScale = 1000;
            }
            a.binding.tvOtherWeight.setText(UnitPickerDialog.weightUnitToText(value));
            a.binding.tvOtherWeight.setTag(R.id.tv_name, value);
            // Inputs are cleared only when a weight is already typed and the scale really changed,
            // e.g. kg (1000) to t (1000000). Picking kg again keeps the typed text.
            if (!a.binding.etOtherWeight.getText().toString().isEmpty() && previousScale != a.weightUnitScale) {
                a.clearInputs(false);
            }
            return;
        }
        a.binding.tvResultWeightUnit.setText(UnitPickerDialog.weightUnitToText(value));
        a.binding.tvResultTotalWeightUnit.setText(UnitPickerDialog.weightUnitToText(value));
        a.binding.tvResultWeightUnit.setTag(R.id.tv_name, value);
        a.binding.tvResultTotalWeightUnit.setTag(R.id.tv_name, value);
        // The weights are kept in grams, as calculateVolume shows them.
        double divisor = "kg".equals(value) ? 1000.0 : "t".equals(value) ? 1000000.0 : 1.0;
        // Results are reformatted only when a weight is already shown, so choosing a unit before
        // calculating only changes the labels.
        if (!a.binding.tvResultWeight.getText().toString().isEmpty()) {
            Format format = CalcActivity.buildDecimalFormat();
            a.binding.tvResultWeight.setText(format.format(a.singleVolume / divisor));
            a.binding.tvResultTotalWeight.setText(format.format(a.totalVolume / divisor));
        }
    }
}
