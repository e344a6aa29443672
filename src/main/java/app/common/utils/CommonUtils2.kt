/*
 * Returns a Glide request manager tied to the given view.
 */
package app.common.utils

import android.view.View
import com.bumptech.glide.Glide

object CommonUtils2 {
    fun glideWith(view: View) = Glide.with(view)
}
