/*
 * Pairs an activity with a holder created for it, so both travel as one value into login callbacks
 * such as the phone-login handler.
 */
package login;

import app.core2.HolderAdapter;

import com.renrebex.metal.ui.base.BaseActivity;

public final class ActivityContext {
    public final BaseActivity activity;
    public final HolderAdapter store;

    public ActivityContext(BaseActivity activity) {
        this.activity = activity;
        // kind 3 holder bound to this activity
        HolderAdapter holderAdapter = new HolderAdapter(3);
        holderAdapter.target = activity;
        this.store = holderAdapter;
    }
}
