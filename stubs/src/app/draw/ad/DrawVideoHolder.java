// Stand-in for the ByteDance content SDK's video cell of the draw-video page, which the first commit does not hold:
// only its attach listener, which the page's cells implement.
package app.draw.ad;

import app.draw.holder.ItemHolder;

public class DrawVideoHolder extends ItemHolder {
    public interface HolderListener {
        void onAttached(ItemHolder holder);

        void onDetached(ItemHolder holder);
    }
}
