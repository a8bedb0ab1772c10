package app.panelimpl;

import app.panel.PanelListener;

/** Runs onChanged, when set, each time the panel changes. */
public class DefaultPanelListener implements PanelListener {
    public Runnable onChanged;

    public void notifyChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
