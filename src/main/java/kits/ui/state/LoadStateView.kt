package kits.ui.state

// A page that shows the state of its load.
interface LoadStateView {
    fun onLoadStart()
    fun onLoadEnd(failed: Boolean, error: Throwable?)
    fun onEmptyState()
}
