/*
 * Listener that the ad item attaches to a NativeAdData for its interaction events; it holds that
 * ad and its extras map as final fields.
 */
package app.draw.ad;

import java.util.Map;

import app.draw.adcore.NativeAdData;

public class AdEventCallback implements NativeAdData.InteractionListener {

    public final Map extras;
    public final NativeAdData adObject;

    public AdEventCallback(DrawAdItem d, int position, NativeAdData adObject, Map extras) {
        this.adObject = adObject;
        this.extras = extras;
    }
}
