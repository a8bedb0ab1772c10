package app.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.holder.ItemViewHolder;
import app.util.IntRange;
import listener.OnItemClickListener;

/** List adapter over its own item list; subclasses make the row holder and bind an item. */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> items = new ArrayList<>();
    /** Told of a row tap; rows made while it is null take no tap. */
    public OnItemClickListener itemClickListener;

    public abstract ItemViewHolder createViewHolder(ViewGroup parent);

    public abstract void bindItem(RecyclerView.ViewHolder holder, Object item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemViewHolder holder = createViewHolder(parent);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holder.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(BaseListAdapter.this, view, position);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /** The item at position (the name some callers use). */
    public Object e(int position) {
        return getItem(position);
    }

    /** Adds one item at the end. */
    public void b(Object item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /** Adds the items at the end. */
    public void c(Collection<?> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void removeItem(Object item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /** Removes the item (the name some callers use). */
    public void i(Object item) {
        removeItem(item);
    }

    /** Removes the items at the positions of range that exist. */
    public void j(IntRange range) {
        int from = Math.max(range.first, 0);
        int to = Math.min(range.last, items.size() - 1);
        if (from > to) {
            return;
        }
        items.subList(from, to + 1).clear();
        notifyItemRangeRemoved(from, to - from + 1);
    }
}
