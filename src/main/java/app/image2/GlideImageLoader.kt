/*
 * Loads images into ImageViews through Glide. load builds a request via loadWith, whose callback
 * sizes it and sets placeholder and error drawables. loadWith then finishes the request and
 * targets the view.
 */
package app.image2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.image.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import net.kandroidrz.pfpctseasy.hb.R

class GlideImageLoader : ImageLoader {
    /**
     * Always reports true, because the load itself completes asynchronously inside Glide.
     */
    override fun load(view: ImageView, url: Any, width: Int, widthHeight: Int, @DrawableRes resId: Int, @DrawableRes errResId: Int): Boolean {
        loadWith(view, url) { request: RequestBuilder<Drawable>, other: RequestBuilder<Drawable> ->
            applyOptions(request, width, widthHeight, resId, errResId)
            request.k()
        }
        return true
    }

    fun loadWith(view: ImageView, data: Any?, builder: (request: RequestBuilder<Drawable>, other: RequestBuilder<Drawable>) -> Unit) {
        val request = Glide.with(view.context).load(data)
        // The same request is passed as both lambda arguments, so changes made through either one
        // affect what is loaded.
        builder(request, request)
        request.g()
        request.into(view)
    }

    private fun applyOptions(request: RequestBuilder<*>, width: Int, widthHeight: Int, @DrawableRes resId: Int, @DrawableRes errResId: Int) {
        // The size override applies only when both dimensions are positive, so 200 by 0, for
        // example, skips it.
        if (width > 0 && widthHeight > 0) {
            request.override(width, widthHeight)
        }
        request.placeholder(if (resId != 0) resId else R.mipmap.gun)
        if (errResId != 0) {
            request.error(errResId)
        } else {
            request.placeholder(R.mipmap.gun)
        }
    }
}
