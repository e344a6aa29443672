/*
 * Concrete popup with an optional callback that BasePopup.create invokes once the content view is
 * in place.
 */
package ui.popup;

import android.view.View;

public class ConfigurablePopup extends BasePopup<ConfigurablePopup> {

    public OnInflatedListener inflatedListener;

    public interface OnInflatedListener {

        void onInflated(View contentView, ConfigurablePopup popup);
    }
}
