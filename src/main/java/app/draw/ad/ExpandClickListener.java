/*
 * Click handler that flags the PopularityViewHolder's end card as shown, reveals its button and
 * source layouts, hides the big card and turns the marquee on.
 */
package app.draw.ad;

import android.view.View;

public class ExpandClickListener implements View.OnClickListener {

    public final PopularityViewHolder owner;

    public ExpandClickListener(PopularityViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.endCardShown = true;
        owner.btnLayout.setVisibility(View.VISIBLE);
        owner.sourceLayout.setVisibility(View.VISIBLE);
        owner.bigCard.setVisibility(View.GONE);
        owner.commLayout.setMarqueeVisible(true);
    }
}
