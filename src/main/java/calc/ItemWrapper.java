/*
 * Holds one object, as given, behind the ItemHolder interface.
 */
package calc;

import app.material.adapter.ItemHolder;

public final class ItemWrapper implements ItemHolder {
    public final Object value;

    public ItemWrapper(Object obj) {
        this.value = obj;
    }
}
