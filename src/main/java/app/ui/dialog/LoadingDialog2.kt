/*
 * Centered, wrap-content dialog with an optional message line. The message is kept in a field, so
 * setMessage works before the dialog is created. onCreate builds the view and then reapplies the
 * stored message.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import net.kandroidrz.pfpctseasy.hb.R

class LoadingDialog2(context: Context) : Dialog(context, R.style.rdw) {

    @JvmField
    var messageView: TextView? = null
    @JvmField
    var message: String? = null

    fun setMessage(message: String?) {
        this.message = message
        // messageView is null until onCreate, so an early call only stores the text.
        messageView?.also {
            // A null or empty message hides the text view (GONE) instead of showing a blank line.
            if(!TextUtils.isEmpty(message)){
                it.text = message
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the window wrap its content and center on screen instead of using the theme's
        // size.
        window?.also { window ->
            window.attributes?.also {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.gravity = Gravity.CENTER
            }
        }
        // Inflated with no parent, so the layout params are supplied to setContentView instead.
        val view = View.inflate(context, R.layout.eyb, null)
        messageView = view.findViewById(R.id.nzp)
        setContentView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { it.gravity = Gravity.CENTER })
        // Applies any message set before the dialog was first shown.
        setMessage(message)
    }

}
