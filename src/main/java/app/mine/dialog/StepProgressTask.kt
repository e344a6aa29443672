/*
 * Runnable posted from the ad callback that repaints the dialog's steps, closes it once three
 * steps are reached, and stores the step count in MMKV.
 */
package app.mine.dialog

import app.cache2.MmkvCache
import app.codec.ByteStringDecoder

internal class StepProgressTask(val dialog: WatchVideoSelDialog) : Runnable {
  override fun run() {
    dialog.updateStepViews(dialog)
    if (dialog.stepCount >= 3) {
      // Clamps to 3, so a count of 4 is stored as 3.
      dialog.stepCount = 3
      dialog.dispatchResult(-1)
      dialog.dismissAllowingStateLoss()
    }
    // Persist the reached step.
    MmkvCache.getInstance().mmkv.encode(
      ByteStringDecoder.decode(
        byteArrayOf(),
        198
      ), dialog.stepCount
    )
  }
}
