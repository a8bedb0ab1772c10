package material.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span lookup of a multi-item grid: the header, load-more, footer and empty rows take the whole
 * row; every other row takes what the grid's own lookup gives it.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BaseMultiItemAdapter adapter;
    public final GridLayoutManager manager;
    public final GridLayoutManager.SpanSizeLookup previous;

    public GridSpanSizeLookup(BaseMultiItemAdapter adapter, GridLayoutManager manager,
                              GridLayoutManager.SpanSizeLookup previous) {
        this.adapter = adapter;
        this.manager = manager;
        this.previous = previous;
    }

    @Override
    public int getSpanSize(int position) {
        switch (adapter.getItemViewType(position)) {
            case 268435729:
            case 268436002:
            case 268436275:
            case 268436821:
                return manager.getSpanCount();
            default:
                return previous.getSpanSize(position);
        }
    }
}
