/*
 * Supplies the native ad layout to AbstractAdView: getRoot inflates the binding, and each getter
 * hands back one of its views, so getRoot must run before any getter.
 */
package ui.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.render.AbstractAdView
import app.ad.state.AdPlaceholder
import app.databinding.layout.NativeAdBinding

class NativeAdView : AbstractAdView() {
    /**
     * Set only by getRoot, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NativeAdBinding
    override fun getRoot(context: Context, parent: ViewGroup, placeholder: AdPlaceholder): View {
        // Passing false leaves attaching the root to parent up to the caller.
        binding = NativeAdBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getTitleView(): TextView =
        binding.titleText
    override fun getDescView(): TextView =
        binding.descText
    override fun getLogoView(): ImageView =
        binding.logoImage
    override fun getCloseView(): View =
        binding.closeButton
    override fun getMediaContainer(): ViewGroup =
        binding.mediaContainer

}
