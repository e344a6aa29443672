/*
 * One-shot layout callback that copies the content view's laid-out size into the popup and clears
 * pendingLayout. If the popup is showing and has been shown through showAsDropDown, it also moves
 * and resizes the window using the stored anchor, gravities and offsets.
 */
package ui.popup;

import android.view.View;
import android.view.ViewTreeObserver;

public class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BasePopup popup;

    public PopupLayoutListener(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so that each registration runs once; showAsDropDown adds a new one while
        // pendingLayout is set.
        popup.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        popup.width = popup.getContentView().getWidth();
        popup.height = popup.getContentView().getHeight();
        popup.pendingLayout = false;
        if (popup.isShowing() && popup.shouldUpdate) {
            int width = popup.width;
            int height = popup.height;
            View anchorView = popup.anchorView;
            final int vGravity = popup.verticalGravity;
            final int hGravity = popup.horizontalGravity;
            final int xOffset = popup.xOffset;
            final int yOffset = popup.yOffset;
            if (popup.popupWindow == null) {
                return;
            }
            int x = popup.computeHorizontal(anchorView, hGravity, width, xOffset);
            int y = popup.computeVertical(anchorView, vGravity, height, yOffset);
            // Example: with an anchor 100 wide, a laid-out width of 60, gravity 0 and offset 0, x
            // becomes 20.
            popup.popupWindow.update(anchorView, x, y, width, height);
        }
    }
}
