/*
 * Handles taps on the unit settings screen, choosing the path by the type fixed at construction.
 * Types 0 to 5 each read one unit code from SPUtils, with its own default, and open a
 * UnitPickerDialog titled for that setting. The dialog starts from the stored code and hands the
 * choice to a callback built with this listener. Type 6 steps the decimal-place count shown on the
 * activity's label up, and every other type steps it down. The count stays within 0 to 6, and each
 * change is written back to SPUtils under SPU_POINT_NUM.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renrebex.metal.ui.part_my.UnitSetActivity;

import com.drarania.common.listener.OnNoDoubleClickListener;
import app.callback.IndexedListener;
import app.ui.dialog.StringCallback;
import app.ui.dialog.UnitCallback;
import app.ui.dialog.UnitPickerDialog;
import app.ui.dialog.WeightUnitCallback;

public final class UnitSetClickListener extends OnNoDoubleClickListener {

    /**
     * 0 to 5 select a unit picker, 6 increments the decimal places, and any other value decrements
     * them.
     */
    public final int type;
    public final UnitSetActivity activity;

    public UnitSetClickListener(UnitSetActivity unitSetActivity, int type) {
        this.type = type;
        this.activity = unitSetActivity;
    }

    @Override
    public final void onNoDoubleClick(View view) {
        switch (this.type) {
            case 0:
                UnitSetActivity unitSetActivity = this.activity;
                // With nothing stored yet, the default "mm" is passed to the dialog as the
                // starting unit.
                String textString = com.blankj.utilcode.util.SPUtils.getInstance("").getString("SPU_PARAM_UNIT", "mm");
                // The unit code that the label shows, as kept in SP, is passed to the dialog along
                // with its title, so the dialog starts from the stored unit.
                new UnitPickerDialog(unitSetActivity, "截面单位", textString, new IndexedListener(28, this)).show();
                break;
            case 1:
                UnitSetActivity unitSetActivity2 = this.activity;
                String textString2 = com.blankj.utilcode.util.SPUtils.getInstance("").getString("SPU_LENGTH_ENTER_UNIT", "m");
                // The casts choose which UnitPickerDialog constructor overload runs, so each
                // MultiCallback code (24, 25, 26, 27) is tied to the callback interface it is cast
                // to here.
                new UnitPickerDialog((Context) unitSetActivity2, "入参长度单位", textString2, (UnitCallback) new androidx.appcompat.widget.MultiCallback(24, this)).show();
                break;
            case 2:
                UnitSetActivity unitSetActivity3 = this.activity;
                String textString3 = com.blankj.utilcode.util.SPUtils.getInstance("").getString("SPU_LENGTH_OUT_UNIT", "m");
                // Result length reads its own key, SPU_LENGTH_OUT_UNIT, so input and result length
                // units are stored independently. Both default to "m".
                new UnitPickerDialog(unitSetActivity3, "结果长度单位", textString3, new IndexedListener(29, this)).show();
                break;
            case 3:
                UnitSetActivity unitSetActivity4 = this.activity;
                String textString4 = com.blankj.utilcode.util.SPUtils.getInstance("").getString("SPU_WEIGHT_ENTER_UNIT", "kg");
                // Input and result weight use separate keys, each defaulting to "kg".
                new UnitPickerDialog((Context) unitSetActivity4, "入参重量单位", textString4, (WeightUnitCallback) new androidx.appcompat.widget.MultiCallback(25, this)).show();
                break;
            case 4:
                UnitSetActivity unitSetActivity5 = this.activity;
                String textString5 = com.blankj.utilcode.util.SPUtils.getInstance("").getString("SPU_WEIGHT_OUT_UNIT", "kg");
                new UnitPickerDialog(unitSetActivity5, "结果重量单位", textString5, (WeightUnitCallback) new androidx.appcompat.widget.MultiCallback(27, this)).show();
                break;
            case 5:
                UnitSetActivity unitSetActivity6 = this.activity;
                // The price unit default "/kg" includes the slash, and the dialog receives that
                // full string as its starting value.
                String textString6 = com.blankj.utilcode.util.SPUtils.getInstance("").getString("SPU_PRICE_ENTER_UNIT", "/kg");
                new UnitPickerDialog((Context) unitSetActivity6, "单价单位", textString6, (StringCallback) new androidx.appcompat.widget.MultiCallback(26, this)).show();
                break;
            case 6:
                // increase decimal places, at most 6
                UnitSetActivity unitSetActivity7 = this.activity;
                // The current count is read back from the label text, not from SPUtils, so the
                // label must hold a plain integer or parseInt throws NumberFormatException.
                int intValue = Integer.parseInt(((TextView) unitSetActivity7.binding.m).getText().toString());
                // For example, a label of 5 becomes 6 and "6" is stored. At 6, neither the label
                // nor the stored value changes.
                if (intValue < 6) {
                    int pointNum = intValue + 1;
                    ((TextView) unitSetActivity7.binding.m).setText(String.valueOf(pointNum));
                    // Stored as a string, in the same form the label shows.
                    com.blankj.utilcode.util.SPUtils.getInstance("").put("SPU_POINT_NUM", String.valueOf(pointNum));
                    break;
                }
                break;
            default:
                // decrease decimal places, at least 0
                UnitSetActivity unitSetActivity8 = this.activity;
                int intValue2 = Integer.parseInt(((TextView) unitSetActivity8.binding.m).getText().toString());
                // For example, a label of 3 becomes 2 and "2" is stored. At 0, nothing changes, so
                // the count never goes negative.
                if (intValue2 > 0) {
                    int pointNum2 = intValue2 - 1;
                    ((TextView) unitSetActivity8.binding.m).setText(String.valueOf(pointNum2));
                    com.blankj.utilcode.util.SPUtils.getInstance("").put("SPU_POINT_NUM", String.valueOf(pointNum2));
                    break;
                }
                break;
        }
    }

}
