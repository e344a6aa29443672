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
    lateinit var binding: NativeAdBinding
    override fun getRoot(context: Context, parent: ViewGroup, placeholder: AdPlaceholder): View {
        binding = NativeAdBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override val titleView: TextView
        get() = binding.titleText
    override val descView: TextView
        get() = binding.descText
    override val logoView: ImageView
        get() = binding.logoImage
    override val closeView: View
        get() = binding.closeButton
    override val mediaContainer: ViewGroup
        get() = binding.mediaContainer

}
