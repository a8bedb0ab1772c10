/*
 * The abstract base of a media picker page. It keeps the grid, title bar, loader and folder window
 * in public fields, so that listeners such as ResultCallback can reach them directly. Subclasses
 * decide how to fill the grid and how to select media. ResultCallback sets whether the grid can
 * load more, hands the loaded page to setAdapterData and scrolls back to the top.
 */
package app.picker;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.loader.IBridgeMediaLoader;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.widget.TitleBar;

import java.util.ArrayList;

import picker.SelectionConfig;

/** The media picker's page: its grid, title, folder window, loader and current page. */
public abstract class PictureLayout extends FrameLayout {
    public SelectionConfig config;
    public boolean displayCamera;
    public PictureImageGridAdapter mediaAdapter;
    public TitleBar titleBar;
    /**
     * Page numbers start at 1.
     */
    public int page = 1;
    public RecyclerPreloadView recyclerView;
    public IBridgeMediaLoader mediaLoader;
    public PopupWindow folderWindow;

    public PictureLayout(Context context) {
        super(context);
    }

    public abstract void setAdapterData(ArrayList<LocalMedia> data);

    /** Selects or unselects media: 0 selected, 1 unselected, -1 refused. */
    public abstract int confirmSelect(LocalMedia media, boolean isSelected);
}
