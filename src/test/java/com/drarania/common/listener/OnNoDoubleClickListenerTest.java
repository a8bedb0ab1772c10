/*
 * Two performClick calls in a row on a View whose listener is an OnNoDoubleClickListener built
 * with 60_000 must reach onNoDoubleClick only once.
 */
package com.drarania.common.listener;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnNoDoubleClickListenerTest {
    @Test
    public void aSecondTapWithinTheIntervalIsDropped() {
        // A one-element array, so the anonymous listener can increment a count that the method
        // reads after both taps.
        int[] taps = {0};
        View button = new View(RuntimeEnvironment.getApplication());
        button.setOnClickListener(new OnNoDoubleClickListener(60_000) {
            @Override
            public void onNoDoubleClick(View view) {
                taps[0]++;
            }
        });
        button.performClick();
        button.performClick();
        assertEquals(1, taps[0]);
    }
}
