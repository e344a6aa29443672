/*
 * Activity listener type built with the owning DrawPage; it stores none of its arguments.
 */
package app.draw.ad;

import app.draw.adcore.NativeAdData;

public class DrawActionListener implements NativeAdData.AdActivityListener {

    public DrawActionListener(DrawPage thizOuter) {
    }
}
