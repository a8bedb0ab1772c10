package androidx.appcompat.app;

import actionmode.ActionModeHandle;

/** The activity side of an action mode: told when one has finished. */
public interface ActionModeHost {
    void onSupportActionModeFinished(ActionModeHandle mode);
}
