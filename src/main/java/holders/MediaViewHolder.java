package holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import adapters.ItemListener;
import picker.SelectionConfig;

/** A cell of the picker's media grid: the cover, the select mark and the click listener. */
public class MediaViewHolder extends RecyclerView.ViewHolder {
    public ItemListener listener;
    public View selectView;
    public ImageView coverImage;
    public SelectionConfig config;

    public MediaViewHolder(View itemView) {
        super(itemView);
    }

    public boolean isSelected(LocalMedia media) {
        return config.selectedResult.contains(media);
    }

    public void updateSelectedState(boolean isSelected) {
        selectView.setSelected(isSelected);
    }
}
