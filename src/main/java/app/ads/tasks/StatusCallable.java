/*
 * Computes an interstitial holder's status as a Callable, either from the ad's own validity or
 * from the holder's currentStatus.
 */
package app.ads.tasks;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class StatusCallable implements Callable {

    public final int taskType;
    public final InterstitialAdHolder owner;

    public StatusCallable(InterstitialAdHolder owner, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (taskType) {
            case 0:
                LiteAbstractAD ad = owner.ad;
                // Yields 2 only when the ad exists and reports itself valid; a missing or invalid
                // ad yields 4.
                return (ad != null && ad.isValid()) ? 2 : 4;
            default:
                return owner.currentStatus();
        }
    }
}
