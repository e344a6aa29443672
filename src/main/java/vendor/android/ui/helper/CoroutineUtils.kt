/*
 * Sets a TextView's text color from a color value, not from a color resource id.
 */
package vendor.android.ui.helper

import android.widget.TextView

object CoroutineUtils {
    fun setTextColor(view: TextView, color: Int) = view.setTextColor(color)
}
