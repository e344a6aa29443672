// Stand-in for the ByteDance content SDK's click listener of a draw-video ad; the ad stand-in never calls it.
package app.draw.ad;

import app.draw.adcore.NativeAdData;

public class AdPlayCallback implements NativeAdData.InteractionListener {
    public final PopularityViewHolder owner;

    public AdPlayCallback(PopularityViewHolder owner) {
        this.owner = owner;
    }
}
