/*
 * Drives the formula tab in MainActivity, together with the add and use screens, under
 * Robolectric. Setup logs in and runs a startup task through SdkUtils. Formulas are LitePal rows
 * filtered by the signed-in user's id: stored() reads them and use() writes them directly. Screens
 * started by a click are built by hand from the next started intent. backToTab takes the main
 * activity through pause, stop, restart and resume so the tab's list shows what a save changed.
 */
package ui.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.metal.MainActivity;
import com.renrebex.metal.R;
import com.renrebex.metal.Steps;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.ui.part_formula.FormulaAddActivity;
import com.renrebex.metal.ui.part_formula.FormulaUseActivity;
import com.renrebex.metal.ui.part_formula.model.FormulaModel;
import com.renrebex.metal.ui.part_my.MemberCenterActivity;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.tasks.StartupTask;
import app.util.SdkUtils;

/** The formula tab: formulas kept in LitePal for the signed-in user, added on the keypad, used, edited, deleted. */
@RunWith(RobolectricTestRunner.class)
public class FormulaTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void logIn() {
        Steps.logIn("13800000010");
        SdkUtils.execute(new StartupTask(3));
        Steps.settle(1);
    }

    /**
     * Each call builds a new MainActivity, so a later call sees a changed VIP state or data.
     * rl_tab03 is the tap that opens the formula tab.
     */
    private void openTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.rl_tab03).performClick();
        Steps.settle(1);
        list = main.findViewById(R.id.rv_formula);
    }

    private void backToTab() {
        // Without this cycle the list would not be seen refreshed after returning from the add or
        // edit screen.
        controller.pause().stop().restart().resume();
        Steps.settle(1);
    }

    /**
     * Always child 0. The first test keeps a single formula, so this is that formula's row.
     */
    private View row(int id) {
        return list.getChildAt(0).findViewById(id);
    }

    private static List<FormulaModel> stored() {
        // Filtering by userId keeps other users' formulas in the same database out of the count.
        return LitePal.where("userId = ?", UserInfoModel.getGlobalUserInfo().getUserId()).find(FormulaModel.class);
    }

    /**
     * Appending and then moving the caret to the end makes the next keypad tap land after this
     * text; the expected 长×宽²+2 depends on that order.
     */
    private static void type(EditText input, String text) {
        input.getText().append(text);
        input.setSelection(input.length());
    }

    @Test
    public void aFormulaKeyedOnThePadIsListedUsedEditedAndDeleted() {
        openTab();
        main.findViewById(R.id.iv_formula_add).performClick();
        FormulaAddActivity add = Robolectric.buildActivity(FormulaAddActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        add.binding.etFormulaName.setText("面积");
        EditText content = add.binding.etFormulaContent;
        // Typing and keypad taps alternate to build 长, ×, 宽, ², + and 2 in that order.
        type(content, "长");
        add.findViewById(R.id.tv_multiply).performClick();
        type(content, "宽");
        add.findViewById(R.id.tv_x2).performClick();
        add.findViewById(R.id.tv_add).performClick();
        type(content, "2");
        add.findViewById(R.id.tv_formula_save).performClick();
        assertTrue(add.isFinishing());
        backToTab();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("面积", ((TextView) row(R.id.item_formula_Name)).getText().toString());
        assertEquals("长×宽²+2", ((TextView) row(R.id.item_formula_content)).getText().toString());

        row(R.id.item_formula_root).performClick();
        FormulaUseActivity use = Robolectric.buildActivity(FormulaUseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView variables = use.findViewById(R.id.rv_variable);
        // Two variables are found, 长 and 宽; the number 2 is not one.
        assertEquals(2, variables.getAdapter().getItemCount());
        ((EditText) variables.getChildAt(0).findViewById(R.id.item_v_value)).setText("3");
        ((EditText) variables.getChildAt(1).findViewById(R.id.item_v_value)).setText("1.5");
        use.findViewById(R.id.tv_fs_math).performClick();
        assertEquals(View.VISIBLE, use.findViewById(R.id.ll_fs_result).getVisibility());
        // 长 = 3 and 宽 = 1.5 give 3 × 1.5² + 2 = 3 × 2.25 + 2 = 6.75 + 2 = 8.75.
        assertEquals("8.75", ((TextView) use.findViewById(R.id.tv_fs_result)).getText().toString());

        row(R.id.item_formula_edit).performClick();
        FormulaAddActivity edit = Robolectric.buildActivity(FormulaAddActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("长×宽²+2", edit.binding.etFormulaContent.getText().toString());
        edit.binding.etFormulaName.setText("矩形面积");
        edit.findViewById(R.id.tv_formula_save).performClick();
        backToTab();
        assertEquals("矩形面积", ((TextView) row(R.id.item_formula_Name)).getText().toString());
        // Editing updates the existing row, so there is still one stored formula and it has the
        // new name.
        assertEquals(1, stored().size());
        assertEquals("矩形面积", stored().get(0).getFormulaName());

        row(R.id.item_formula_delete).performClick();
        // Delete acts at once, with no dialog, and removes the formula from the list and from
        // LitePal.
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void withFourFormulasOnlyAVipMayAddMore() {
        // Four formulas are saved for this user straight into LitePal, which reaches the limit
        // before the tab opens.
        for (int i = 0; i < 4; i++) {
            FormulaModel formula = new FormulaModel();
            formula.setFormulaId("f" + i);
            formula.setUserId(UserInfoModel.getGlobalUserInfo().getUserId());
            formula.setFormulaName("公式" + i);
            formula.setFormulaContent("a+" + i);
            formula.setCreateDate(new Date());
            formula.save();
        }
        openTab();
        assertEquals(4, list.getAdapter().getItemCount());
        main.findViewById(R.id.iv_formula_add).performClick();
        // With four formulas and no VIP, tapping add starts no activity and shows a tip dialog
        // instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.dialog_vip_enter).performClick();
        // The enter button on the tip closes it and opens MemberCenterActivity.
        assertFalse(tip.isShowing());
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // An expiry far in the future makes the same user a VIP. A new tab then lets add open
        // FormulaAddActivity despite the four formulas.
        UserInfoModel.getGlobalUserInfo().setVipExpirationDate("2099-12-31");
        openTab();
        main.findViewById(R.id.iv_formula_add).performClick();
        assertEquals(FormulaAddActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Saves a formula with id f1 for the current user and opens the use screen by passing that id
     * as formulaModelId.
     */
    private static FormulaUseActivity use(String content) {
        FormulaModel formula = new FormulaModel();
        formula.setFormulaId("f1");
        formula.setUserId(UserInfoModel.getGlobalUserInfo().getUserId());
        formula.setFormulaName("公式");
        formula.setFormulaContent(content);
        formula.setCreateDate(new Date());
        formula.save();
        return Robolectric.buildActivity(FormulaUseActivity.class, new Intent().putExtra("formulaModelId", "f1")).setup().get();
    }

    @Test
    public void aFormulaThatDoesNotParseGivesTheCheckToast() {
        // The bracket is never closed, so the expression cannot be evaluated. The check toast
        // appears and the result stays empty.
        FormulaUseActivity use = use("长×(宽");
        use.findViewById(R.id.tv_fs_math).performClick();
        assertEquals("请检查 [公式] 输入是否有误！", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) use.findViewById(R.id.tv_fs_result)).getText().toString());
    }

    @Test
    public void aVariableIsReplacedOnlyWhereItStandsWholeNotInsideAFunctionWord() {
        // With h = 10 and a = 0.5, the shown 5.46 is 10 × tan(0.5 rad) ≈ 10 × 0.5463, which holds
        // only if the a inside tan is left as it is.
        FormulaUseActivity use = use("h×tan(a)");
        RecyclerView variables = use.findViewById(R.id.rv_variable);
        ((EditText) variables.getChildAt(0).findViewById(R.id.item_v_value)).setText("10");
        ((EditText) variables.getChildAt(1).findViewById(R.id.item_v_value)).setText("0.5");
        use.findViewById(R.id.tv_fs_math).performClick();
        assertEquals("5.46", ((TextView) use.findViewById(R.id.tv_fs_result)).getText().toString());
    }

    @Test
    public void aNegativeValueIsSquaredWhole() {
        // With b = 1 and a = -3: (-3)² = 9 and 1 − 9 = −8.0. Squaring only the 3 would give 1 −
        // (−9) = 10.
        FormulaUseActivity use = use("b-a²");
        RecyclerView variables = use.findViewById(R.id.rv_variable);
        ((EditText) variables.getChildAt(0).findViewById(R.id.item_v_value)).setText("1");
        ((EditText) variables.getChildAt(1).findViewById(R.id.item_v_value)).setText("-3");
        use.findViewById(R.id.tv_fs_math).performClick();
        assertEquals("-8.0", ((TextView) use.findViewById(R.id.tv_fs_result)).getText().toString());
    }
}
