/*
 * Click handler that toggles the ad video in a PopularityViewHolder and then syncs the play icon
 * to the resulting playing state. Clicks do nothing until videoReady is set. When autoplay is
 * blocked and nothing plays, the click is forwarded to overLayout instead of toggling.
 */
package app.draw.ad;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import app.draw.adcore.NativeAdData;

public class MuteToggleListener implements View.OnClickListener {

    public final PopularityViewHolder owner;
    public final NativeAdData adData;

    public MuteToggleListener(PopularityViewHolder owner, NativeAdData adData) {
        this.owner = owner;
        this.adData = adData;
    }

    @Override
    public void onClick(View view) {
        if (!owner.videoReady) {
            return;
        }
        // If overLayout is null here, playback is not toggled, but the icon is still refreshed
        // from the current state below.
        if (owner.autoPlayBlocked && !owner.playerView.isPlaying()) {
            if (owner.overLayout != null) {
                owner.overLayout.performClick();
                return;
            }
        } else {
            owner.playerView.togglePlay();
        }
        // Stops any running pop animation before the icon's visibility is set for the new state.
        owner.playIcon.clearAnimation();
        if (owner.playerView.isPlaying()) {
            owner.playIcon.setVisibility(View.GONE);
            owner.resetCommLayout();
        } else {
            owner.playIcon.setVisibility(View.VISIBLE);
            ImageView sign = owner.playIcon;
            if (owner.playIconAnim == null) {
                // Built once and cached on the owner for later pauses. It scales from 1.5x to 1x
                // around the icon's centre (pivot type 1 is Animation.RELATIVE_TO_SELF, 0.5 on
                // each axis) over 150 ms, and fillAfter keeps the final scale.
                owner.playIconAnim = new ScaleAnimation(1.5F, 1.0F, 1.5F, 1.0F, 1, 0.5F, 1, 0.5F);
                owner.playIconAnim.setFillAfter(true);
                owner.playIconAnim.setDuration(150L);
                owner.playIconAnim.setInterpolator(new AccelerateInterpolator());
            }
            sign.startAnimation(owner.playIconAnim);
            owner.commLayout.c();
            owner.loadMusicAvatar(adData);
        }
    }
}
