/*
 * RecyclerView adapter over a list held by reference. Each item view is inflated from one layout,
 * tagged with its position, and passed with its item to bindItem in a subclass. The adapter itself
 * is the click and long-click listener of every item view.
 */
package app.ui.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import listener.OnItemClickListener;
import listener.OnItemLongClickListener;

public abstract class ItemListAdapter extends RecyclerView.Adapter implements View.OnLongClickListener, View.OnClickListener {
	public final FragmentActivity activity;
	public final ArrayList items;
	public final int itemLayoutId;

	public ItemListAdapter(FragmentActivity activity, ArrayList items, int itemLayoutId) {
		this.activity = activity;
		// The list is kept, not copied, so later changes to it change getItemCount; the adapter
		// must then be notified.
		this.items = items;
		this.itemLayoutId = itemLayoutId;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
	}

	public void setLongClickListener(OnItemLongClickListener listener) {
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(activity).inflate(itemLayoutId, parent, false);
		view.setOnClickListener(this);
		view.setOnLongClickListener(this);
		ItemViewHolder holder = new ItemViewHolder(view);
		SparseArray<View> viewCache = new SparseArray<>();
		return holder;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((ItemViewHolder) holder).itemView.setTag(position);
		bindItem((ItemViewHolder) holder, items.get(position), position);
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	// View binding handled by subclasses
	public abstract void bindItem(ItemViewHolder holder, Object item, int position);

	@Override
	public final void onClick(View v) {
	}

	@Override
	public final boolean onLongClick(View v) {
		// Returning false leaves the long click unconsumed.
		return false;
	}
}
