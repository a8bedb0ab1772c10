package calc;

import androidx.recyclerview.widget.GridLayoutManager;

import app.material.model.MaterialListItem;

public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MaterialSelectFragment fragment;

    public HomeSpanSizeLookup(MaterialSelectFragment materialSelectFragment) {
        this.fragment = materialSelectFragment;
    }

    // Item rows take one of three grid columns; headers and spacers take the whole row.
    @Override
    public final int getSpanSize(int position) {
        // Kind 2 marks an item row, so with the grid's span count of 3, three items share one row.
        // position must be a valid index into adapter.items.
        if (((MaterialListItem) this.fragment.adapter.items.get(position)).kind == 2) {
            return 1;
        }
        return 3;
    }
}
