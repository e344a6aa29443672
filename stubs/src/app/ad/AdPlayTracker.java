// Stand-in for the ByteDance content SDK's ad play statistics: it reports nowhere.
package app.ad;

import app.draw.adcore.AdSlotInfo;

public final class AdPlayTracker {
    private static final AdPlayTracker INSTANCE = new AdPlayTracker();

    public static AdPlayTracker getInstance() {
        return INSTANCE;
    }

    public void onAdPlayStart(AdSlotInfo slot) {
    }

    public void onAdPlayPause(AdSlotInfo slot) {
    }

    public void onAdPlayContinue(AdSlotInfo slot) {
    }

    public void onAdPlayComplete(AdSlotInfo slot) {
    }
}
