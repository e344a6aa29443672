/*
 * Builds the view for one ad using the banner layout. getRoot inflates BannerBinding and keeps it.
 * The logo, title, action-button and media-container getters then read their views from that
 * binding. Before getRoot runs, each getter returns null.
 */
package overlay.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.render.AbstractAdView
import app.ad.state.AdPlaceholder
import app.binding.BannerBinding

class BannerViewHolder : AbstractAdView() {
    private var binding: BannerBinding? = null
    override fun getLogoView(): ImageView? {
        return binding?.icon
    }

    override fun getTitleView(): TextView? {
        return binding?.label
    }

    override fun getActionButtonView(): TextView? {
        return binding?.button
    }

    override fun getRoot(
        context: Context,
        parent: ViewGroup,
        placeholder: AdPlaceholder
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        // With attachToParent false, the caller adds the returned root itself; parent only
        // supplies layout params.
        binding = BannerBinding.inflate(layoutInflater, parent, false)
        // The assertion cannot fail, because binding was assigned on the line before.
        return binding!!.root
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding?.frame
    }
}
