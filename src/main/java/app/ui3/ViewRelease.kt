/*
 * Cancels a view's property and view animations and removes its click listener.
 */
package app.ui3

import android.view.View

fun View.release() {
    animate().cancel()
    clearAnimation()
    setOnClickListener(null)
}
