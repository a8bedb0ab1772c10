/*
 * Walks the home grid from a group header to one of its shapes and on into CalcActivity. Starring
 * the shape there must place it in the home fragment's adapter under the favourites header, read
 * back through the MainActivity built first. rowWithText finds grid rows by their shown text, so
 * each lookup follows a settle that lets the grid lay out.
 */
package calc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.metal.MainActivity;
import com.renrebex.metal.R;
import com.renrebex.metal.Steps;
import com.renrebex.metal.model.MaterialItemModel;
import com.renrebex.metal.ui.part_home.CalcActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.material.model.MaterialListItem;

/** The home grid: a group opens, a shape opens the calculator, a starred shape joins "我的常用". */
@RunWith(RobolectricTestRunner.class)
public class MaterialSelectFragmentTest {
    /**
     * Scans only the rows laid out now and returns the first whose view with this id shows exactly
     * this text, or null if none does.
     */
    private static View rowWithText(RecyclerView grid, int id, String text) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView view = grid.getChildAt(i).findViewById(id);
            if (view != null && text.contentEquals(view.getText())) return grid.getChildAt(i);
        }
        return null;
    }

    @Test
    public void aShapeOfAnOpenedGroupOpensTheCalculatorWhoseStarAddsItToTheFavourites() {
        Steps.logIn("13800000007");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Steps.settle(1);
        RecyclerView grid = main.findViewById(R.id.rv_info);
        // Clicking the group's top area opens it; its shape rows exist only after the settle.
        rowWithText(grid, R.id.tv_name, "管材").findViewById(R.id.rl_top).performClick();
        Steps.settle(1);
        rowWithText(grid, R.id.tv_item, "方管").findViewById(R.id.rl_main).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CalcActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("方管", next.getStringExtra("calcName"));

        CalcActivity calc = Robolectric.buildActivity(CalcActivity.class, next).setup().get();
        Steps.settle(2);
        // llDefault is the star; afterwards adapter item 1 must be the favourites header and item
        // 2 the starred shape's model.
        calc.binding.llDefault.performClick();
        Steps.settle(1);
        MaterialSelectFragment home = (MaterialSelectFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertEquals("我的常用", ((MaterialListItem) home.adapter.items.get(1)).data);
        assertEquals("方管", ((MaterialItemModel) ((MaterialListItem) home.adapter.items.get(2)).data).getItemName());
    }
}
