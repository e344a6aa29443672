/*
 * Supplies a media banner layout to AbstractAdView. getRoot inflates one binding, and the getters
 * return its title, description, action button, logo and media container. Any getter called before
 * getRoot throws, because the binding is lateinit.
 */
package app.banner.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.render.AbstractAdView
import app.ad.state.AdPlaceholder
import app.databinding.layout.MediaBannerBinding

class MediaBannerView: AbstractAdView() {
    private lateinit var binding: MediaBannerBinding
    override fun getTitleView(): TextView = binding.e
    override fun getDescView(): TextView = binding.b
    override fun getActionButtonView(): TextView = binding.c
    override fun getLogoView(): ImageView = binding.d
    override fun getMediaContainer(): ViewGroup = binding.a

    override fun  getRoot(context: Context, parent: ViewGroup, placeholder: AdPlaceholder): View {
        // Inflated with attachToRoot false, so parent only supplies layout parameters.
        binding = MediaBannerBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
