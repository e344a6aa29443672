/*
 * Inflates the action ad layout and gives the AbstractAdView base its logo, title, media container
 * and action button. getRoot fills the lateinit binding, so it must run before any getter, or
 * reading the binding throws.
 */
package app.ad.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.databinding.ActionAdBinding
import app.ad.render.AbstractAdView
import app.ad.state.AdPlaceholder

class ActionAdView : AbstractAdView() {

    private lateinit var binding: ActionAdBinding

    override fun getRoot(
        context: Context,
        parent: ViewGroup,
        adState: AdPlaceholder
    ): View {
        // attachToRoot is false, so parent only supplies layout params and the caller attaches the
        // returned root.
        return ActionAdBinding.inflate(LayoutInflater.from(context), parent, false).let {
            binding = it
            it.root
        }
    }

    override fun getLogoView() = binding.logoView

    override fun getTitleView() = binding.titleView

    override fun getMediaContainer() = binding.mediaContainer

    override fun getActionButtonView() = binding.actionButtonView
}
