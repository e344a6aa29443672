// Stand-in for the ByteDance content SDK's play-error listener of a draw-video ad; the ad stand-in never calls it.
package app.draw.ad;

import app.draw.adcore.NativeAdData;

public class AdPlayErrorCallback implements NativeAdData.PlayErrorCallback {
    public final PopularityViewHolder owner;

    public AdPlayErrorCallback(PopularityViewHolder owner) {
        this.owner = owner;
    }
}
