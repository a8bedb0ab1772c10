package com.renrebex.metal.ui.part_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.d_2;
import com.renrebex.metal.model.request.ReqLoginByPassword;
import com.renrebex.metal.model.request.ReqResetPassword;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import backend.ServerStandIn;

/** The calculator's materials (from the server) and its favourites (in SP, read by the home grid). */
@RunWith(RobolectricTestRunner.class)
public class CalcActivityTest {
    private static final String PHONE = "13800000009";

    @Before
    public void logIn() {
        ServerStandIn.start();
        d_2.i().sendSms1(PHONE).blockingFirst();
        ReqResetPassword reset = new ReqResetPassword();
        reset.setPhone(PHONE);
        reset.setCode(ServerStandIn.get().smsCode(PHONE));
        reset.setPwd("pw");
        d_2.u().resetPassword(reset).blockingFirst();
        ReqLoginByPassword login = new ReqLoginByPassword();
        login.setPhone(PHONE);
        login.setPwd("pw");
        d_2.u().loginByPassword(login).blockingFirst();
    }

    private static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void theServersFirstMaterialFillsTheCalculatorAndTheStarKeepsTheShapeAsAFavourite() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalcActivity.class).putExtra("calcName", "方管");
        CalcActivity calc = Robolectric.buildActivity(CalcActivity.class, intent).setup().get();
        settle();
        assertEquals("钢", calc.binding.tvMaterial.getText().toString());
        assertEquals("7.85", calc.binding.tvValue.getText().toString());

        calc.binding.llDefault.performClick();
        assertTrue(calc.binding.llDefault.isSelected());
        assertEquals("方管", SPUtils.getInstance("").getString("SPU_SAVE_MATERIAL"));
        assertEquals("钢,7.85", SPUtils.getInstance("").getString("SPU_SAVE_MATERIAL_方管"));
    }
}
