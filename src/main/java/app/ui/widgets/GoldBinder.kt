/*
 * Used as a function value: given a LiveData of AnimationState, it observes it for the owner's
 * lifecycle with a GoldObserver that writes to goldView.
 */
package app.ui.widgets

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.animation.AnimationState
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class GoldBinder(
  val lifecycleOwner: LifecycleOwner,
  val goldView: MySelfGoldView,
  endGold: Float
) : (Any?) -> Unit {

  override fun invoke(o: Any?) {
    val gold = o as MutableLiveData<AnimationState>
    gold.observe(lifecycleOwner, GoldObserver(this))
  }

}
