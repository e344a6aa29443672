package app.mine.dialog

internal class DismissRunnable(private val dialog: WatchVideoSelDialog) : Runnable {
  override fun run() {
    dialog.dispatchResult(-1)
    dialog.dismissAllowingStateLoss()
  }
}
