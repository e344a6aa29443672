/*
 * Inflates a data-binding layout and hands out its views: getRoot inflates it and keeps the
 * binding, and each getter returns one view from that binding. getRoot must run before any getter,
 * because binding is lateinit and reading it earlier throws.
 */
package app.splash.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.render.AbstractAdView
import app.ad.state.AdPlaceholder
import app.ui.binding2.CardBinding
import net.kandroidrz.pfpctseasy.hb.R

class CardViewFactory : AbstractAdView() {

    lateinit var binding: CardBinding

    override fun getRoot(
        context: Context,
        group: ViewGroup,
        placeholder: AdPlaceholder
    ): View {
        // attachToRoot is false, so group only supplies layout params and the caller decides where
        // the returned root goes.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.knv,
            group,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        return binding.root
    }

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getActionButtonView(): TextView = binding.actionButton

    override fun getDescView(): TextView = binding.description

    override fun getIconView(): ImageView = binding.icon

    override fun getLogoView(): ImageView = binding.logo

    override fun getTitleView(): TextView = binding.title

}
