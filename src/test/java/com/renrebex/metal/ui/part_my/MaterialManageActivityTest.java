/*
 * Exercises the materials list against the server after a login with a fixed number. The list
 * starts with seven rows. A material the user adds goes to the server's own-material list, while
 * an edit to a built-in row is stored on the device under material_<id> and leaves the server's
 * default list as it was. row() forces a layout so children exist before they are read, fillDialog
 * fills and confirms the newest dialog, and own() reads the user's materials straight from the
 * API.
 */
package com.renrebex.metal.ui.part_my;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.ApiServices;
import com.renrebex.metal.R;
import com.renrebex.metal.Steps;
import com.renrebex.metal.model.MaterialDensityModel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The materials page: the server's built-in and own materials, filter, add, edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class MaterialManageActivityTest {
    private MaterialManageActivity page;
    private RecyclerView list;

    @Before
    public void logInAndOpen() {
        Steps.logIn("13800000022");
        page = Robolectric.buildActivity(MaterialManageActivity.class).setup().get();
        Steps.settle(2);
        list = page.findViewById(R.id.rv_info);
    }

    private String row(int index, int id) {
        // The list is measured and laid out here before every read, so its children match the
        // current adapter data. The 4000-pixel height lets all rows of these short lists be bound,
        // and index counts from the top row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.getChildAt(index).findViewById(id)).getText().toString();
    }

    private void fillDialog(String name, String density) {
        // The add and edit buttons both open a dialog with name, density and confirm, so one
        // helper serves both.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.et_density)).setText(density);
        dialog.findViewById(R.id.btnConfirm).performClick();
        Steps.settle(2);
    }

    private List<MaterialDensityModel> own() {
        // blockingFirst waits for the first emission, so the result reflects the server's state at
        // the moment of the call.
        return ApiServices.apiGetService().getMaterialDensityList().blockingFirst();
    }

    @Test
    public void aMaterialIsAddedFoundEditedAndDeleted() {
        // These seven rows are the built-in materials; the user has none of their own yet.
        assertEquals(7, list.getAdapter().getItemCount());

        page.findViewById(R.id.tv_add_material).performClick();
        fillDialog("模具钢", "7.8");
        // The new material is placed at the top, so it is row 0, and the server stores its density
        // as 7.8.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("模具钢", row(0, R.id.tv_name));
        assertEquals("7.8", own().get(0).getMaterialDensity());

        ((EditText) page.findViewById(R.id.tv_keyword)).setText("模具");
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        fillDialog("模具钢", "7.9");
        assertEquals("7.9", row(0, R.id.tv_value));
        assertEquals("7.9", own().get(0).getMaterialDensity());

        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        Steps.settle(2);
        // Deleting while the filter is on leaves the filtered list empty, and the server's own
        // list is emptied too.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, own().size());
    }

    @Test
    public void aBuiltInMaterialIsChangedAndHiddenOnThisDeviceOnly() {
        // The built-in item's id forms the device storage key checked below.
        long id = ((MaterialDensityModel) page.adapter.getItem(0)).getid();
        list.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        fillDialog("钢", "7.86");
        assertEquals("7.86", row(0, R.id.tv_value));
        // The local override is kept as name and density joined by a comma.
        assertEquals("钢,7.86", SPUtils.getInstance("").getString("material_" + id));
        // The server's default list still reports 7.85, which shows the edit stayed on this
        // device.
        assertEquals("7.85", ApiServices.apiGetService().getDefaultMaterialDensityList().blockingFirst().get(0).getMaterialDensity());
        MaterialManageActivity reopened = Robolectric.buildActivity(MaterialManageActivity.class).setup().get();
        Steps.settle(2);
        // A newly opened page still lists all seven materials.
        assertEquals(7, reopened.adapter.getItemCount());

        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        // The count drops to six without a settle step, before any server round trip could be
        // waited on.
        assertEquals(6, list.getAdapter().getItemCount());
        MaterialManageActivity again = Robolectric.buildActivity(MaterialManageActivity.class).setup().get();
        Steps.settle(2);
        // A new page also shows six, so the hidden row is remembered on the device.
        assertEquals(6, again.adapter.getItemCount());
    }
}
