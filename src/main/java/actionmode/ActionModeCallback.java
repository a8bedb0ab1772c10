/*
 * Four hooks take the running ActionModeHandle: two get its ActionMenu to build and prepare, one
 * gets a clicked MenuItem, and one gets its end.
 */
package actionmode;

import android.view.MenuItem;

import menu.ActionMenu;

/** Callbacks of a contextual action mode. */
public interface ActionModeCallback {
    boolean onCreateActionMode(ActionModeHandle mode, ActionMenu menu);

    boolean onPrepareActionMode(ActionModeHandle mode, ActionMenu menu);

    boolean onActionItemClicked(ActionModeHandle mode, MenuItem item);

    void onDestroyActionMode(ActionModeHandle mode);
}
