/*
 * Shared animation types plus a helper that interpolates a view's position and size between two
 * Bounds. Bounds is a mutable rectangle with value equality. AnimationCallback receives progress,
 * start and end events, and DrawableProvider supplies a drawable on demand. The init block runs a
 * decoder call whose result is discarded.
 */
package app.animation

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.view.View
import runtime.text.TextDecoder
import textcodec.format.MessageFormatter

object ViewAnimator {
    init {
        TextDecoder.decode(byteArrayOf(), 4)
    }

    /**
     * Position is set directly, while size goes through the view's layout params, which must be
     * non-null; reassigning them requests a new layout. A width going from 40 to 80 at progress
     * 0.5 gives 60, with fractions truncated toward zero.
     */
    fun interpolateView(viewAnimator: ViewAnimator, view: View, from: Bounds, to: Bounds, progress: Float) {
        val dx = to.x - from.x
        val dy = to.y - from.y
        val dw = to.width - from.width
        val dh = to.height - from.height
        view.x = dx * progress + from.x
        view.y = dy * progress + from.y
        val lp = view.layoutParams
        lp.width = (dw * progress + from.width).toInt()
        lp.height = (dh * progress + from.height).toInt()
        view.layoutParams = lp
    }
    /**
     * Equality and hashing cover all four fields. Because the fields are mutable, a Bounds changed
     * after being put into a hash-based collection no longer matches its slot.
     */
    class Bounds(var x:Int,var y:Int,var width:Int,var height:Int){
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is Bounds) {
                    if (x == other.x && y == other.y && width == other.width && height == other.height) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Uses the usual 31-multiplier combination, so equal bounds always hash equally.
            return ((x * 31 + y) * 31 + width) * 31 + height
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 138)).append(x).append(TextDecoder.decode(byteArrayOf(), 49)).append(y)
                .append(TextDecoder.decode(byteArrayOf(), 203)).append(width)
                .append(TextDecoder.decode(byteArrayOf(), 87)).append(height)
            return MessageFormatter.finish(byteArrayOf(79), 102, builder)
        }
    }
    interface AnimationCallback {
        fun onProgress(progress: Float)
        fun onStart(animator: Animator)
        fun onEnd(animator: Animator)
    }
    fun interface DrawableProvider {
        fun getDrawable(): Drawable
    }
}
