/*
 * Supplies the layout for a small native ad. getRoot inflates the binding, and the getters pass
 * its title, description, action, logo and media views to AbstractAdView. Any getter called before
 * getRoot throws, because binding is lateinit.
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
import app.ui.binding2.SmallAdBinding

class SmallAdViewFactory : AbstractAdView() {

    private lateinit var binding:SmallAdBinding

    override fun getRoot(context: Context, container: ViewGroup, adPlaceholder: AdPlaceholder): View {
        val inflater = LayoutInflater.from(context)
        // The view is not attached here; container only supplies layout parameters.
        binding = SmallAdBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun getTitleView(): TextView {
        return binding.adTitle
    }

    override fun getDescView(): TextView {
        return binding.adDesc
    }

    override fun getActionButtonView(): TextView {
        return binding.adAction
    }

    override fun getLogoView(): ImageView {
        return binding.adLogo
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.adMedia
    }
}
