/*
 * Runs one of two actions on an interstitial holder: destroying and releasing its ad, or sending a
 * win notification priced at its CPM.
 */
package app.ads.tasks;

public final class InterstitialTask implements Runnable {

    public final int taskType;
    public final InterstitialAdHolder owner;

    public InterstitialTask(InterstitialAdHolder owner, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                InterstitialAdHolder holder = owner;
                // Destroys only an existing ad and clears the reference so the holder no longer
                // uses it.
                if (holder.ad != null) {
                    holder.ad.destroy();
                    holder.ad = null;
                }
                break;
            default:
                    InterstitialAdHolder holder1 = owner;
                    // Expects holder.ad to be set; the CPM is truncated to int, so 5.9 is sent as
                    // 5.
                    holder1.ad.sendWinNotification((int) (holder1.getCpm()));
                break;
        }
    }
}
