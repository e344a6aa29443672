/*
 * Callback pair that is told when a popup is shown and when it is dismissed.
 */
package app.popup.listener

interface PopupCallback {
    fun onShow()
    fun onDismiss()
}
