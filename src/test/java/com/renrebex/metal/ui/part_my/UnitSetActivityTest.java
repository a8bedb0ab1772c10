/*
 * Changes the unit settings through the picker dialogs and the plus and minus buttons, checking
 * both the labels on screen and the values written to SPUtils. It then opens CalcActivity to show
 * that the calculator starts from those values. The page opens with metres and six decimal places.
 */
package com.renrebex.metal.ui.part_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.renrebex.metal.R;
import com.renrebex.metal.Steps;
import com.renrebex.metal.ui.part_home.CalcActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.ServerStandIn;

/** The unit settings: the units and decimal places kept in SP, which the calculator starts from. */
@RunWith(RobolectricTestRunner.class)
public class UnitSetActivityTest {
    private UnitSetActivity page;

    @Before
    public void open() {
        ServerStandIn.start();
        page = Robolectric.buildActivity(UnitSetActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aChosenUnitAndFewerDecimalPlacesAreKeptForTheCalculator() {
        assertEquals("米", text(R.id.tv_length_enter));
        assertEquals("6", text(R.id.tv_unit_num));

        // Picking centimetres and confirming stores "cm" under SPU_LENGTH_ENTER_UNIT, and the
        // label shows 厘米.
        page.findViewById(R.id.ll_length_enter).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tv_cm).performClick();
        picker.findViewById(R.id.tv_ok).performClick();
        assertEquals("厘米", text(R.id.tv_length_enter));
        assertEquals("cm", SPUtils.getInstance("").getString("SPU_LENGTH_ENTER_UNIT"));

        page.findViewById(R.id.ll_weight_result).performClick();
        picker = ShadowDialog.getLatestDialog();
        // The weight picker opens with kg already selected, so confirming without a tap still
        // writes "kg".
        assertTrue(picker.findViewById(R.id.tv_kg).isSelected());
        picker.findViewById(R.id.tv_ok).performClick();
        assertEquals("kg", SPUtils.getInstance("").getString("SPU_WEIGHT_OUT_UNIT"));

        // Plus does not go past six, so the count stays 6.
        page.findViewById(R.id.iv_plus).performClick();
        assertEquals("6", text(R.id.tv_unit_num));
        page.findViewById(R.id.iv_minus).performClick();
        assertEquals("5", text(R.id.tv_unit_num));
        // Minus brings it to five, and the stored value is the string "5".
        assertEquals("5", SPUtils.getInstance("").getString("SPU_POINT_NUM"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalcActivity.class).putExtra("calcName", "方管");
        CalcActivity calc = Robolectric.buildActivity(CalcActivity.class, intent).setup().get();
        // The calculator's length label takes the unit saved above.
        assertEquals("厘米", calc.binding.tvOtherLength.getText().toString());
        // With five places, 1.234567 rounds to 1.23457.
        assertEquals("1.23457", CalcActivity.buildDecimalFormat().format(1.234567));
    }
}
