package listener;

import android.view.View;

import app.base.BaseListAdapter;

/** Listener that a list adapter accepts for its rows; BaseListAdapter tells it of a row tap. */
public interface OnItemClickListener {
    void onItemClick(BaseListAdapter adapter, View view, int position);
}
