/*
 * Declares loading a model into an ImageView at a size, with placeholder and error resources.
 */
package app.image

import android.widget.ImageView

internal interface ImageLoader {

    fun load(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholderRes: Int,
        errorRes: Int,
    ): Boolean
}
