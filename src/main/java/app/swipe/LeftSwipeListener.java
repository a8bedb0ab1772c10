package app.swipe;

/** A listener for left swipes on a SwipeRecyclerView; the view does not keep it. */
public interface LeftSwipeListener {
}
