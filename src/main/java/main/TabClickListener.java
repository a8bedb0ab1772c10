/*
 * Click listener bound to one bottom-bar tab index; a tap hands the stored activity and position
 * to MainActivity's static selectTab.
 */
package main;

import android.view.View;

import com.renrebex.metal.MainActivity;

/** A tab of MainActivity's bottom bar: selects its page. */
public final class TabClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int position;

    public TabClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MainActivity.selectTab(activity, position);
    }
}
