/*
 * Checks CalcActivity for a user signed in through Steps.logIn before each test. The server's
 * first material fills the material name and value. The llDefault star stores the shape and
 * material as favourites in the default SPUtils store. A template saved from the template dialog
 * is listed, and later restores the count and units even after the stored unit preferences change.
 */
package com.renrebex.metal.ui.part_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.renrebex.metal.R;
import com.renrebex.metal.Steps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The calculator's materials (from the server), favourites (in SP, read by the home grid) and templates (LitePal). */
@RunWith(RobolectricTestRunner.class)
public class CalcActivityTest {
    @Before
    public void logIn() {
        Steps.logIn("13800000009");
    }

    @Test
    public void theServersFirstMaterialFillsTheCalculatorAndTheStarKeepsTheShapeAsAFavourite() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalcActivity.class).putExtra("calcName", "方管");
        CalcActivity calc = Robolectric.buildActivity(CalcActivity.class, intent).setup().get();
        Steps.settle(2);
        // Both values come from the server's first material once two seconds have settled.
        assertEquals("钢", calc.binding.tvMaterial.getText().toString());
        assertEquals("7.85", calc.binding.tvValue.getText().toString());

        calc.binding.llDefault.performClick();
        assertTrue(calc.binding.llDefault.isSelected());
        // The favourite is kept under two keys: the shape name alone, and a per-shape key holding
        // material and value joined by a comma.
        assertEquals("方管", SPUtils.getInstance("").getString("SPU_SAVE_MATERIAL"));
        assertEquals("钢,7.85", SPUtils.getInstance("").getString("SPU_SAVE_MATERIAL_方管"));
    }

    @Test
    public void aTemplateSavedFromTheSheetIsListedAndRestoresTheInputsAndUnits() {
        // These units are changed below before the second calculator opens, so the values restored
        // there can only come from the template.
        SPUtils.getInstance("").put("SPU_LENGTH_ENTER_UNIT", "m");
        SPUtils.getInstance("").put("SPU_WEIGHT_ENTER_UNIT", "kg");
        SPUtils.getInstance("").put("SPU_PRICE_ENTER_UNIT", "/t");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalcActivity.class).putExtra("calcName", "方管");
        CalcActivity calc = Robolectric.buildActivity(CalcActivity.class, intent).setup().get();
        Steps.settle(2);
        calc.binding.etOtherNumber.setText("3");
        calc.binding.tvTemplate.performClick();
        Steps.settle(1);
        // The tip button opens the usage dialog, recognised by its title.
        calc.templateDialog.tipButton.performClick();
        assertEquals("模板使用说明", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tip_title)).getText().toString());
        calc.templateDialog.saveButton.performClick();
        Dialog title = ShadowDialog.getLatestDialog();
        // The title field is prefilled with the shape and the material joined by a hyphen.
        assertEquals("方管-钢", ((EditText) title.findViewById(R.id.dialog_et_title)).getText().toString());
        ((EditText) title.findViewById(R.id.dialog_et_title)).setText("我的模板");
        title.findViewById(R.id.dialog_edit_enter).performClick();
        Steps.settle(1);
        RecyclerView list = calc.templateDialog.recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("我的模板", ((TextView) list.getChildAt(0).findViewById(R.id.item_temp_title)).getText().toString());

        SPUtils.getInstance("").put("SPU_LENGTH_ENTER_UNIT", "cm");
        SPUtils.getInstance("").put("SPU_WEIGHT_ENTER_UNIT", "g");
        SPUtils.getInstance("").put("SPU_PRICE_ENTER_UNIT", "/kg");
        // A second calculator is built from the same intent while different units are stored.
        CalcActivity later = Robolectric.buildActivity(CalcActivity.class, intent).setup().get();
        Steps.settle(2);
        later.binding.tvTemplate.performClick();
        Steps.settle(1);
        later.templateDialog.recyclerView.getChildAt(0).findViewById(R.id.item_temp_use).performClick();
        Steps.settle(1);
        assertEquals("3", later.binding.etOtherNumber.getText().toString());
        assertEquals("m", later.binding.tvOtherLength.getTag(R.id.tv_name));
        assertEquals("kg", later.binding.tvOtherWeight.getTag(R.id.tv_name));
        assertEquals("/t", later.binding.tvOtherPrice.getTag(R.id.tv_name));
        // priceUnitScale follows the restored /t unit, not the stored /kg.
        assertEquals(1000000, later.priceUnitScale);
        // Using a template closes its dialog.
        assertFalse(later.templateDialog.isAdded());
    }
}
