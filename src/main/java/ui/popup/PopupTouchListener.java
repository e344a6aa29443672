/*
 * Touch interceptor for popups that ignore outside touches. It consumes a press outside the
 * popup's recorded bounds and any ACTION_OUTSIDE event, so PopupWindow's own handling, which would
 * dismiss on them, is skipped.
 */
package ui.popup;

import android.view.MotionEvent;
import android.view.View;

public class PopupTouchListener implements View.OnTouchListener {

    public final BasePopup popup;

    public PopupTouchListener(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        final int y = (int) event.getY();
        // Coordinates are relative to the window; with a width of 200, a press at x = 250 is
        // consumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN &&
                (x < 0 || x >= popup.width || y < 0 || y >= popup.height)) {
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_OUTSIDE;
    }
}
