package picker;

/** Holds the current selection settings of the media scan. */
public final class IndexedListener {
    private static final IndexedListener INSTANCE = new IndexedListener();
    private SelectionConfig selectionConfig = new SelectionConfig();

    public static IndexedListener getInstance() {
        return INSTANCE;
    }

    public SelectionConfig getSelectionConfig() {
        return selectionConfig;
    }
}
