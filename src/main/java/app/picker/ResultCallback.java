package app.picker;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryDataResultListener;

import java.util.ArrayList;

/** Shows a page of a folder's media loaded after a folder switch, scrolled to the top. */
public final class ResultCallback extends OnQueryDataResultListener<LocalMedia> {
    public final int kind;
    public final DoubleUtils owner;

    public ResultCallback(int kind, DoubleUtils owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
        PictureLayout layout = owner.layout;
        layout.recyclerView.setEnabledLoadMore(isHasMore);
        layout.setAdapterData(result);
        layout.recyclerView.smoothScrollToPosition(0);
    }
}
