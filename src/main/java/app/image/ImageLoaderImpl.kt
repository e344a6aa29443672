/*
 * Forwards image loads to the ImageLoader held in BaseHolder's value and returns false without
 * loading when none is held. loadImage is a shorthand that uses one size for both dimensions and
 * defaults the size and both resource ids to 0. One instance is created lazily on the first
 * getInstance call.
 */
package app.image

import android.widget.ImageView
import app.clean.model.Consumer2
import app.model2.BaseHolder
import e.h.b.a.a.ByteStringDecoder
import r.a.a.a.b.j.TextDecoder

internal class ImageLoaderImpl : BaseHolder<ImageLoader>(), ImageLoader {

    companion object {

        /**
         * @return 单例
         */
        fun getInstance(): ImageLoaderImpl {
            return instanceLazy.value
        }

        private val instanceLazy = lazy {
            ImageLoaderImpl()
        }

        private val TAG = TextDecoder.decode(byteArrayOf(), 55)
    }

    override fun load(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholderRes: Int,
        errorRes: Int,
    ): Boolean {
        // Returns false when getLoader finds no loader, so false means either no loader or a
        // failed load.
        val loader = getLoader() ?: return false

        return loader.load(view, model, width, height, placeholderRes, errorRes)
    }

    /**
     * 加载
     *
     * @param imageView      控件
     * @param model          对象
     * @param size           宽高
     * @param placeholderRes 占位图
     * @param errorRes       错误图
     * @return boolean
     */
    @Suppress("SameParameterValue")
    fun loadImage(
        imageView: ImageView,
        model: Any,
        size: Int = 0,
        placeholderRes: Int = 0,
        errorRes: Int = 0,
    ): Boolean {
        // size fills both width and height, so loadImage(view, url, 100) requests a 100 by 100
        // image.
        return load(imageView, model, size, size, placeholderRes, errorRes)
    }

    private fun getLoader(listener: Consumer2<*>? = null): ImageLoader? {
        val loader: ImageLoader? = value
        // The elvis form runs the info log only when loader is null; its result is discarded.
        loader ?: ImageLogger.info(
            TextDecoder.decode(byteArrayOf(), 104),
            ByteStringDecoder.decode(byteArrayOf(), 1)
        )
        return loader
    }
}
