package androidx.recyclerview.widget;

import com.renrebex.metal.ui.part_my.MessageActivity;

/**
 * Paging of the notice list (kind 1, target MessageActivity): scrolled to the end after a full
 * page, the next page loads.
 */
public final class NoticeScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public NoticeScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        MessageActivity activity = (MessageActivity) target;
        if (dy > 0 && !recyclerView.canScrollVertically(1) && activity.currentPage == activity.loadingState) {
            activity.loadMessages(activity.currentPage + 1);
        }
    }
}
