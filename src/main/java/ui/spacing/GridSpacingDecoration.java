/*
 * Offsets RecyclerView items by a fixed spacing computed from each item's adapter position.
 */
package ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    // 用来控制间距大小
    private final int spacing;

    /**
     * 构造函数，必须传入 spacing
     */
    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // The position is taken modulo Integer.MAX_VALUE, so each non-negative position is its own
        // column.
        int column = position % Integer.MAX_VALUE;

        // 设置间距
        outRect.left = spacing - column * spacing / Integer.MAX_VALUE;
        // With Integer.MAX_VALUE columns, integer division rounds small products to zero. For
        // example, spacing 10 at position 3 gives left 10 - 30/MAX_VALUE = 10 and right
        // 40/MAX_VALUE = 0.
        outRect.right = (column + 1) * spacing / Integer.MAX_VALUE;

        if (position < Integer.MAX_VALUE) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
