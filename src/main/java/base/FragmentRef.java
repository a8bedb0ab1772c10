package base;

import picker.SelectionConfig;

/** A media picker page: its selection settings; confirmSelection hands the selection back. */
public abstract class FragmentRef {
    public SelectionConfig config;

    public abstract void confirmSelection();
}
