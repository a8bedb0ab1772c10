package crop;

import androidx.recyclerview.widget.RecyclerView;

/** The crop gallery: the listener of its clicks and the selected position. */
public abstract class CropAdapter extends RecyclerView.Adapter<ItemHolder> {
    public CropListener listener;
    public int selectedPosition;
}
