package app.material.adapter;

/** Listener of the photo grid's add and delete cells; callers cast it to their screen's listener. */
public interface PhotoSelectListener {
}
