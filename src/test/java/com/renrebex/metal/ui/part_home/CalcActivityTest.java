package com.renrebex.metal.ui.part_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.renrebex.metal.Steps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The calculator's materials (from the server) and its favourites (in SP, read by the home grid). */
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
        assertEquals("钢", calc.binding.tvMaterial.getText().toString());
        assertEquals("7.85", calc.binding.tvValue.getText().toString());

        calc.binding.llDefault.performClick();
        assertTrue(calc.binding.llDefault.isSelected());
        assertEquals("方管", SPUtils.getInstance("").getString("SPU_SAVE_MATERIAL"));
        assertEquals("钢,7.85", SPUtils.getInstance("").getString("SPU_SAVE_MATERIAL_方管"));
    }
}
