/*
 * Runnable that reports result -1 to the dialog, then dismisses it allowing state loss.
 */
package app.mine.dialog

import e.n.a.a.dialog.BtnDialogFragment

internal class DismissRunnable(private val dialog: BtnDialogFragment) : Runnable {
  override fun run() {
    dialog.dispatchResult(-1)
    dialog.dismissAllowingStateLoss()
  }
}
