/*
 * Holds the mutable state of one shown popup: its position, size, gravity, alpha (starting at
 * 255), visibility, whether it was dismissed, and its view.
 */
package app.popup.item

import android.view.View

class PopupParams {
    var x: Int = 0
    var y: Int = 0
    var width: Int = 0
    var height: Int = 0
    var gravity: Int = 0
    var alpha = 255
    var visible = true
    var dismissed = false
    var view: View? = null
}
