/*
 * Inflates the full-screen ad layout, starts a looping Lottie animation in it, and gives the
 * AbstractAdView base its logo, title, description, icon, media container and close view. getRoot
 * assigns the binding, so every getter depends on it having run first.
 */
package app.ad.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.databinding.FullAdBinding
import app.ad.render.AbstractAdView
import app.ad.state.AdPlaceholder
import com.airbnb.lottie.LottieDrawable

class FullAdView : AbstractAdView() {

    private lateinit var binding: FullAdBinding

    override fun getRoot(
        context: Context,
        parent: ViewGroup,
        adState: AdPlaceholder
    ): View {
        return FullAdBinding.inflate(LayoutInflater.from(context), parent, false).let {
            binding = it

            // The animation is set up and started during inflation, before the root is attached,
            // with its image folder and animation file taken from the helper calls below.
            binding.animationView.let { animationView ->
                animationView.imageAssetsFolder = r.a.a.a.b.j.a.V(byteArrayOf(), 62)
                animationView.setAnimation(e.h.b.a.a.a.a(byteArrayOf(), 241))
                // INFINITE keeps the animation looping until it is stopped.
                animationView.repeatCount = LottieDrawable.INFINITE
                animationView.playAnimation()
            }

            it.root
        }
    }

    override fun getLogoView() = binding.logoView

    override fun getTitleView() = binding.titleView

    override fun getDescView() = binding.descView

    override fun getIconView() = binding.iconView

    override fun getMediaContainer() = binding.mediaContainer

    override fun getCloseView() = binding.closeView
}
