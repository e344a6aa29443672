/*
 * Supplies the layout for a large native ad. getRoot inflates the binding, and the getters hand
 * its title, media, action and logo views to AbstractAdView. getRoot must run before any getter,
 * or the lateinit binding throws UninitializedPropertyAccessException.
 */
package ads.embed.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.state.AdPlaceholder
import app.ad.render.AbstractAdView
import app.ui.binding2.LargeAdBinding

class LargeAdViewFactory : AbstractAdView() {

    private lateinit var binding: LargeAdBinding

    override fun getRoot(context: Context, container: ViewGroup, adPlaceholder: AdPlaceholder): View {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot false, the caller adds the returned view to container.
        binding = LargeAdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTitleView(): TextView {
        return binding.adTitle
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.adMedia
    }

    override fun getActionButtonView(): TextView {
        return binding.adAction
    }

    override fun getLogoView(): ImageView {
        return binding.adLogo
    }

}
