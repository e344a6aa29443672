/*
 * Supplies a popup ad layout to AbstractAdView. getRoot inflates the binding and applies an effect
 * to the title view, and each view getter returns a child of that binding. getRoot must run before
 * any getter, because reading the lateinit binding earlier throws.
 */
package app.ad.popup2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.render.AbstractAdView
import app.ad.state.AdPlaceholder
import app.popup.databinding.PopupAdBinding
import lib.ui.view.ext.createEffect
import net.kandroidrz.pfpctseasy.hb.R

class AdBannerView : AbstractAdView() {
    private lateinit var binding: PopupAdBinding

    override fun getTitleView(): TextView =
        binding.d
    override fun getIconView(): ImageView =
        binding.b
    override fun getCloseView(): View =
        binding.a
    override fun getLogoView(): ImageView =
        binding.c

    override fun getRoot(context: Context, parent: ViewGroup, placeholder: AdPlaceholder): View {
        // The layout is inflated detached (attachToRoot false), so the caller attaches the
        // returned root.
        binding = PopupAdBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.d.createEffect(R.color.uw6)
        return binding.root
    }
}
