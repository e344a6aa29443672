// Stand-in for the ByteDance content SDK's play-end listener of a draw-video ad; the ad stand-in never calls it.
package app.draw.ad;

import app.draw.adcore.NativeAdData;

public class AdPlayEndCallback implements NativeAdData.PlayEndCallback {
    public final PopularityViewHolder owner;
    public final int position;

    public AdPlayEndCallback(PopularityViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
