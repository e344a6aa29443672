// Stand-in for the ByteDance content SDK's end-page tap of a draw-video ad: it plays the ad again.
package app.draw.ad;

import android.view.View;

import app.draw.adcore.NativeAdData;

public class AdOverClickListener implements View.OnClickListener {
    public final PopularityViewHolder owner;
    public final NativeAdData adData;
    public final int position;

    public AdOverClickListener(PopularityViewHolder owner, NativeAdData adData, int position) {
        this.owner = owner;
        this.adData = adData;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.startPlay();
    }
}
