/*
 * Sets the gold view's text to the state's label, but only while the state reports isActive.
 */
package app.ui.widgets

import androidx.lifecycle.Observer
import app.ui.animation.AnimationState

class GoldObserver<T>(val host: GoldBinder) : Observer<T> {
  override fun onChanged(t: T) {
    var current = t as AnimationState
    if (current.isActive()) {
      host.goldView.myselfGold.text = "${current.label}"
    }
  }
}
