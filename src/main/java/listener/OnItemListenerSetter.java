/*
 * Adapter contract for attaching click, child-click, long-click and child-long-click listeners to
 * its rows, with one setter per kind.
 */
package listener;

/** An adapter that takes the row listeners. */
public interface OnItemListenerSetter {
    void setOnItemClickListener(OnItemClickListener listener);

    void setOnItemChildClickListener(OnItemChildClickListener listener);

    void setOnItemLongClickListener(OnItemLongClickListener listener);

    void setOnItemChildLongClickListener(OnItemChildLongClickListener listener);
}
