package app.link;

/** Told which link of a text was clicked: 0 the user agreement, 1 the privacy policy. */
public interface LinkClickListener {
    void onLinkClicked(int index);
}
