// Stand-in for Toasty (es.dmoral.toasty, not served here): a plain Toast with the message and the icon beside it.
package es.dmoral.toasty

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import android.widget.Toast

object Toasty {
    @JvmStatic
    fun custom(context: Context, message: CharSequence, icon: Drawable?, tintColor: Int, textColor: Int, duration: Int,
               withIcon: Boolean, shouldTint: Boolean): Toast {
        val text = TextView(context).apply {
            this.text = message
            setTextColor(textColor)
            if (shouldTint) setBackgroundColor(tintColor)
            if (withIcon) setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }
        return Toast(context).apply {
            this.duration = duration
            @Suppress("DEPRECATION")
            view = text
        }
    }
}
