/*
 * Describes one popup entry: its size, offset and gravity, and how to inflate its view.
 */
package app.popup.item

import android.view.LayoutInflater
import android.view.View

interface PopupItem {
    val width: Int
    val height: Int
    val offset: Int
    val gravity: Int
    fun inflateView(inflater: LayoutInflater): View
}
