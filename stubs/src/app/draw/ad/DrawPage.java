// Stand-in for the ByteDance content SDK's draw-video page, which the first commit does not hold: only the members
// its cells call. It shows nothing; it keeps the current position, the playing video cell and the ad's event notifier.
package app.draw.ad;

public class DrawPage {
    public DrawVideoHolder videoHolder;
    public int currentPosition;
    public VideoPlayNotifier adRecord;

    /** The cells' bottom offset in dp: the one the page parameters give. */
    public static int calcBottomOffset(int codeId, int bottomOffset) {
        return bottomOffset;
    }

    /** Run before the page's items are replaced: back to the first item, no video cell. */
    public static class ResetTask implements Runnable {
        public final DrawPage outer;

        public ResetTask(DrawPage outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            outer.currentPosition = 0;
            outer.videoHolder = null;
        }
    }

    public static class DrawItemListenerImpl implements DrawAdapter.AdapterListener {
        public final DrawPage outer;

        public DrawItemListenerImpl(DrawPage outer) {
            this.outer = outer;
        }

        public void scrollToNext(boolean smooth) {
            outer.currentPosition++;
        }

        public int getHolderPosition() {
            return outer.currentPosition;
        }

        public VideoPlayNotifier getAdRecord() {
            return outer.adRecord;
        }

        public void onVideoStart() {
        }

        public void onAdPlayStart(DrawItemData item) {
        }
    }
}
