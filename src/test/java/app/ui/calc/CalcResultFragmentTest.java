/*
 * One Robolectric scenario for the saved-results tab. setUp logs in and saves a single calculation
 * result through the API, so the list starts with exactly one row. The test opens the second tab
 * and takes that row through rename, viewing and deletion; each step clicks a view, presses a
 * button of the latest dialog and settles before reading the list again. Viewing is gated behind
 * the privacy flag, SDK setup and the ad tip dialog, and must start CalcActivity carrying the
 * saved data.
 */
package app.ui.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.ApiServices;
import com.renrebex.metal.App;
import com.renrebex.metal.MainActivity;
import com.renrebex.metal.R;
import com.renrebex.metal.Steps;
import com.renrebex.metal.model.request.ReqCalcResult;
import com.renrebex.metal.ui.part_home.CalcActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The saved-results tab: list, rename, view (reward-gated) and delete, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CalcResultFragmentTest {
    @Before
    public void logInAndSave() {
        Steps.logIn("13800000008");
        // The row's value text is the total weight followed by the unit, here 1.5 and kg giving
        // 1.5kg.
        ReqCalcResult result = new ReqCalcResult();
        result.setTitle("第一次");
        result.setmName("方管");
        result.setMaterial("钢");
        result.setmDensity("7.85");
        result.setTotalWeight("1.5");
        result.setWeightOutUnit("kg");
        ApiServices.apiPostService().saveResult(result).blockingFirst();
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void theTabListsASavedResultThatCanBeRenamedOpenedAfterTheRewardAndDeleted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_tab02).performClick();
        Steps.settle(2);
        RecyclerView list = main.findViewById(R.id.rv_msg);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("第一次", text(list.getChildAt(0), R.id.tv_name).getText().toString());
        assertEquals("1.5kg", text(list.getChildAt(0), R.id.tv_value).getText().toString());

        // The rename dialog's new text must replace the title in the same row once the request
        // settles.
        list.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etContent)).setText("改名");
        rename.findViewById(R.id.btnConfirm).performClick();
        Steps.settle(2);
        assertEquals("改名", text(list.getChildAt(0), R.id.tv_name).getText().toString());

        // The isPriv flag and App.initSdk come before the info click, whose path to the calculator
        // runs through the show button of the ad tip dialog.
        SPUtils.getInstance("First_Launch").put("isPriv", true);
        App.initSdk();
        list.getChildAt(0).findViewById(R.id.tv_info).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_adtip_showAd).performClick();
        Steps.settle(2);
        Intent calc = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CalcActivity.class.getName(), calc.getComponent().getClassName());
        assertEquals("方管", calc.getStringExtra("calcName"));
        assertTrue(calc.getStringExtra("jsonStr").contains("\"totalWeight\":\"1.5\""));
        // A default template with unit t is saved first; the opened calculator must still show 1.5
        // with unit kg, so the values carried by the result win over the template.
        SPUtils.getInstance("").put("default_temp_方管", "{\"weightOutUnit\":\"t\"}");
        CalcActivity opened = Robolectric.buildActivity(CalcActivity.class, calc).setup().get();
        assertEquals("1.5", opened.binding.tvResultTotalWeight.getText().toString());
        assertEquals("kg", opened.binding.tvResultWeightUnit.getTag(R.id.tv_name));

        // Deleting needs the dialog's confirm, after which the adapter holds no rows.
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        Steps.settle(2);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
