package app.panel;

/** Hears changes of a panel. */
public interface PanelListener {
}
