/*
 * RecyclerView holder that only wraps an item view, with no added state.
 */
package app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

	// Constructor
	public ItemViewHolder(View itemView) {
		super(itemView);
	}

}
