/*
 * Builds the view for one ad from OverlayBinding. getRoot must run first; until then the logo,
 * title and media-container getters return null. getActionButtonView is not overridden here, so
 * this layout exposes no button of its own.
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
import app.binding.OverlayBinding

class OverlayViewHolder : AbstractAdView() {

    private var binding: OverlayBinding? = null

    override fun getLogoView(): ImageView? {
        return binding?.icon
    }

    override fun getTitleView(): TextView? {
        return binding?.label
    }

    override fun getRoot(
        context: Context,
        parent: ViewGroup,
        placeholder: AdPlaceholder
    ): View {
        val layoutInflater = LayoutInflater.from(context)

        // Inflated without attaching to parent, which only provides layout params for the root.
        binding = OverlayBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return binding!!.root
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding?.frame
    }
}
