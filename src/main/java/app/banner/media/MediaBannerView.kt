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
    override val titleView: TextView get() = binding.e
    override val descView: TextView get() = binding.b
    override val actionButtonView: TextView get() = binding.c
    override val logoView: ImageView get() = binding.d
    override val mediaContainer: ViewGroup get() = binding.a

    override fun  getRoot(context: Context, parent: ViewGroup, placeholder: AdPlaceholder): View {
        binding = MediaBannerBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
