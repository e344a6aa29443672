/*
 * Sends the "onADVideoPlay" and "onADVideoContinue" events through an optional EventSender. It
 * skips sending when there is no sender, when the sender is destroyed, or when sending is
 * suppressed.
 */
package app.draw.ad;

import androidx.annotation.Nullable;

import app.draw.report.EventSender;

public class VideoPlayNotifier {
    @Nullable
    public EventSender eventSender;
    /**
     * When true, both notify methods return without sending; it starts out false.
     */
    public boolean suppressed;

    public VideoPlayNotifier(@Nullable EventSender eventSender) {
        this.suppressed = false;
        this.eventSender = eventSender;
    }

    public void notifyPlay() {
        if (eventSender == null || eventSender.isDestroyed()) {
            return;
        }
        if (!suppressed) {
            eventSender.sendEvent("onADVideoPlay");
        }
    }

    public void notifyContinue() {
        if (eventSender == null || eventSender.isDestroyed()) {
            return;
        }
        if (!suppressed) {
            eventSender.sendEvent("onADVideoContinue");
        }
    }
}
