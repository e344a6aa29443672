package app.dialog

// a window that hosts a dialog-like fragment
interface DialogHost {
    fun setCancelable(cancelable: Boolean)
    fun getLayoutMode(): Int
    fun onDismissed()
    fun isCancelable(): Boolean
    fun closeWithAnimation()
    fun notifyReady()
}
