/*
 * Callback for a change in an item view's checked state; it returns a Boolean.
 */
package app.popup.listener

import android.view.View

interface ItemSelectListener {
    fun onCheckChanged(item: View, checked: Boolean): Boolean
}
