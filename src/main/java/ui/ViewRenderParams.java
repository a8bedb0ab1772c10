package ui;

/** How a view is drawn while it animates; the animation takes no settings from it yet. */
public final class ViewRenderParams {
}
