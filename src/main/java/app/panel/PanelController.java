package app.panel;

/** A panel and the listener told of its changes. */
public class PanelController {
    public PanelListener listener;
}
