/*
 * Multi-item adapter that carries a presenter config and the item listener that
 * ActionClickListener reads when a row is clicked.
 */
package app.material.adapter;

import app.listeners.MultiTypeConfig;
import material.adapter.BaseMultiItemAdapter;

public final class ItemListenerHolder extends BaseMultiItemAdapter {
    public MultiTypeConfig presenter;
    public ItemHolder itemListener;

    public void setOnItemListener(ItemHolder listener) {
        this.itemListener = listener;
    }
}
