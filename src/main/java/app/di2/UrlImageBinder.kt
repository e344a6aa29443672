package app.di2

import android.widget.ImageView
import app.core.net.AppServers
import com.bumptech.glide.Glide

// Shows an image of a feed item; a path is read from the feed server.
class UrlImageBinder(val url: String) : ImageBinder {
    override fun bindView(view: ImageView) {
        val address = if (url.startsWith("/")) AppServers.baseUrl.trimEnd('/') + url else url
        Glide.with(view).load(address).into(view)
    }
}
