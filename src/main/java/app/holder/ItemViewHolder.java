/*
 * Caches child views per row in a SparseArray keyed by view id; getView is the only lookup path
 * and fills the cache the first time each id is asked for.
 */
package app.holder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder that inflates its layout and finds its views by id once. */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ItemViewHolder(int layoutId, ViewGroup parent) {
        // Passing attachToRoot false leaves adding the row to the RecyclerView.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public View getView(int id) {
        View view = views.get(id);
        // An id missing from the row stores null, so that id is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
