/*
 * Installed by BasePopup only when outside touches are off. On the back key it dismisses the
 * window and returns true to consume the event; other keys return false and pass on.
 */
package ui.popup;

import android.view.KeyEvent;
import android.view.View;

public class DismissKeyListener implements View.OnKeyListener {

    public final BasePopup popup;

    public DismissKeyListener(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            popup.popupWindow.dismiss();
            return true;
        }
        return false;
    }
}
