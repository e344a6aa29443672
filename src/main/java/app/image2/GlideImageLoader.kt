package app.image2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.image.ImageLoader
import e.k.a.c
import e.k.a.g
import net.kandroidrz.pfpctseasy.hb.R

class GlideImageLoader : ImageLoader {
    override fun load(view: ImageView, url: Any, @DrawableRes resId: Int, @DrawableRes errResId: Int, width: Int, widthHeight: Int): Boolean {
        loadWith(view, url) { request: g<Drawable>, other: g<Drawable> ->
            applyOptions(request, width, widthHeight, resId, errResId)
            request.k()
        }
        return true
    }

    fun loadWith(view: ImageView, data: Any?, builder: (request: g<Drawable>, other: g<Drawable>) -> Unit) {
        val request = c.e(view.context).n(data)
        builder(request, request)
        request.g()
        request.N(view)
    }

    private fun applyOptions(request: g<*>, width: Int, widthHeight: Int, @DrawableRes resId: Int, @DrawableRes errResId: Int) {
        if (width > 0 && widthHeight > 0) {
            request.s(width, widthHeight)
        }
        request.u(if (resId != 0) resId else R.mipmap.gun)
        if (errResId != 0) {
            request.j(errResId)
        } else {
            request.u(R.mipmap.gun)
        }
    }
}
