/*
 * Counts down on a CountDownCloseView, showing the remaining seconds on each tick, then on finish
 * swaps the text for the close icon and enables the view.
 */
package app.ui.widgets

import android.os.CountDownTimer
import android.view.View
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

class CloseCountDownTimer(val closeView: CountDownCloseView, millis: Long, interval: Long) :
  CountDownTimer(
    millis,
    interval
  ) {

  override fun onFinish() {
    closeView.log.log(e.h.b.a.a.a.a(byteArrayOf(), 107))
    closeView.closeText.visibility = View.GONE
    closeView.closeIcon.visibility = View.VISIBLE
    this@CloseCountDownTimer.cancel()
    // 可以点击
    closeView.isEnabled = true
  }

  override fun onTick(millisUntilFinished: Long) {
    closeView.log.log(r.a.a.a.b.j.a.V(byteArrayOf(), 76) + millisUntilFinished)
    // The number is shown before the decrement, so the first tick shows the starting
    // countDownSeconds.
    closeView.closeText.text = "${closeView.countDownSeconds}"
    closeView.countDownSeconds--
  }
}
