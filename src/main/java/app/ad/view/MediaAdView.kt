/*
 * Inflates the media ad layout and gives the AbstractAdView base only its logo view and media
 * container. Both getters read the lateinit binding, so they fail if called before getRoot.
 */
package app.ad.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.databinding.MediaAdBinding
import app.ad.render.AbstractAdView
import app.ad.state.AdPlaceholder

class MediaAdView : AbstractAdView() {

    private lateinit var binding: MediaAdBinding

    override fun getRoot(
        context: Context,
        parent: ViewGroup,
        adState: AdPlaceholder
    ): View {
        return MediaAdBinding.inflate(LayoutInflater.from(context), parent, false).let {
            binding = it
            it.root
        }
    }

    override fun getLogoView() = binding.logoView

    override fun getMediaContainer() = binding.mediaContainer
}
