package crop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A cell of the crop gallery. */
public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
