/*
 * Converts dp to pixels, builds a Glide rounded-corner transform with a dp radius, and wraps lazy
 * initialisers.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object CoroutineUtils {
    /**
     * Adding 0.5 rounds to nearest: 10 dp at density 2.75 gives 28 px.
     */
    fun dpToPx(context: Context, dp: Number): Int = (dp.toFloat() * context.resources.displayMetrics.density + 0.5f).toInt()

    fun roundedTransform(context: Context, radiusDp: Int): Transformation<Bitmap> = RoundedCorners(dpToPx(context, radiusDp))

    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
