/*
 * Callback for a click on an item view; it returns a Boolean result.
 */
package app.popup.listener

import android.view.View

interface ItemClickListener {
    fun onClick(item: View): Boolean
}
