/*
 * Keeps the outer DrawPage's videoHolder pointing at the DrawVideoHolder that was most recently
 * attached. Holders of any other type are ignored.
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
        if (event instanceof DrawVideoHolder) {
            DrawPage thizOuter = this.listener.outer;
            // This clears the reference when any DrawVideoHolder detaches, even one other than the
            // holder that is currently stored.
            if (thizOuter.videoHolder != null) {
                thizOuter.videoHolder = null;
            }
        }
    }

    @Override
    public void onAttached(ItemHolder event) {
        if (event instanceof DrawVideoHolder) {
            DrawVideoHolder newMedia = (DrawVideoHolder) event;
            this.listener.outer.videoHolder = newMedia;
        }
    }

}
