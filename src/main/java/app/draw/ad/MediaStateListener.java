/*
 * Keeps DrawPage's videoHolder pointing at the most recently attached DrawVideoHolder, reached
 * through the listener's outer page. Other ItemHolder types are ignored in both callbacks.
 */
package app.draw.ad;

import app.draw.holder.ItemHolder;

public class MediaStateListener implements DrawVideoHolder.HolderListener {

    public final DrawPage.DrawItemListenerImpl listener;

    public MediaStateListener(DrawPage.DrawItemListenerImpl listener) {
        this.listener = listener;
    }

    @Override
    public void onDetached(ItemHolder event) {
        // A detached DrawVideoHolder clears the field only when it is the holder currently
        // stored.
        if (event instanceof DrawVideoHolder) {
            DrawPage thizOuter = this.listener.outer;
            if (thizOuter.videoHolder == event) {
                thizOuter.videoHolder = null;
            }
        }
    }

    @Override
    public void onAttached(ItemHolder event) {
        if (event instanceof DrawVideoHolder) {
            DrawVideoHolder newMedia = (DrawVideoHolder) event;
            // Attaching replaces any stored holder unconditionally, so a later detach of the older
            // holder leaves this newer one in place.
            this.listener.outer.videoHolder = newMedia;
        }
    }

}
