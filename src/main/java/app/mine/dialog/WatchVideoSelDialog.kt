/*
 * Dialog that walks the user through up to three ad views, shown as three step icons joined by
 * bars. The starting step comes from the param_step argument; each watch tap loads and shows an ad
 * through AdLoader, whose callback bumps stepCount on one status and on another posts a
 * StepProgressTask through the fragment-bound runner. That task repaints the steps and, at three,
 * reports -1 and dismisses, while the close button reports -2. updateStepViews reads stepCount, so
 * the count must be set before it is called.
 */
package app.mine.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ad.popup2.AdLoader
import base.app.core.AppComponentHolder
import app.base.common.util.LifecycleTaskRunner
import e.n.a.a.dialog.BtnDialogFragment
import app.codec.ByteStringDecoder
import app.codec.text.TextDecoder
import app.core.Dispatcher
import app.mine.databinding.WatchVideoSelBinding
import app.ui3.UiHelper
import app.ui3.release
import net.kandroidrz.pfpctseasy.hb.R

class WatchVideoSelDialog : BtnDialogFragment() {
  lateinit var binding: WatchVideoSelBinding

  /**
   * Steps completed; 0 fills no step and any value above 2 fills all three.
   */
  var stepCount = 0
  /**
   * Runner bound to this fragment, used to post StepProgressTask from the ad callback.
   */
  val adLoader = LifecycleTaskRunner(this)

  override fun getDialogHeight() = -1

  override fun getLogger() = -1

  override fun getVersionKey() {}

  override fun getDeviceId(): Drawable = ColorDrawable(Color.TRANSPARENT)

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
    binding = DataBindingUtil.inflate(inflater, R.layout.eog, parent, false, DataBindingUtil.getDefaultComponent())
    return binding
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 100))
    UiHelper.disableDismiss(this)

    // Both missing arguments and a missing key fall back to step 0.
    stepCount = (arguments?.getInt("param_step", 0) ?: 0)
    // If the first icon is already laid out, repaint now; otherwise wait for its next layout pass.
    if (ViewCompat.isLaidOut(binding.tvVideoIconOne) && !binding.tvVideoIconOne.isLayoutRequested) {
      updateStepViews(this)
    } else {
      binding.tvVideoIconOne.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
          v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
          oldRight: Int, oldBottom: Int
        ) {
          // Removes itself first so the repaint runs once, not on every later layout change.
          v.removeOnLayoutChangeListener(this)
          updateStepViews(this@WatchVideoSelDialog)
        }
      })
    }
    binding.btnWatch.setOnClickListener {
      Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 40))
      AdLoader.loadAndShow("", childFragmentManager) {
        // Branches on the ordinal of the status the callback receives, so reordering that enum
        // changes which status counts a step. Ordinal 5 only increments stepCount; ordinal 6 posts
        // the task that repaints and may dismiss. Example: starting at step 2, a 5 followed by a 6
        // makes the count 3 and the task closes the dialog.
        when (it.ordinal) {
          5 -> {
            stepCount++
          }
          6 -> {
            adLoader.post(StepProgressTask(this@WatchVideoSelDialog))
          }
        }
      }
    }

    binding.btnClose.setOnClickListener {
      // -2 marks closing by hand, apart from the -1 sent when all steps are done.
      dispatchResult(-2)
      dismissAllowingStateLoss()
    }
  }

  /**
   * Steps are cumulative: step 1 fills icon one and bar one, step 2 also fills icon two and bar
   * two, and any count above 2 fills all three. A count of 0 or below changes nothing, and no
   * branch resets a filled step.
   */
  fun updateStepViews(dialog: WatchVideoSelDialog) {
    if (dialog.stepCount == 1) {
      dialog.binding.tvVideoIconOne.apply {
        setBackgroundResource(R.drawable.qya)
        text = ""
      }
      // The colour is resolved against the application context, not the fragment's.
      dialog.binding.view1.setBackgroundColor(ContextCompat.getColor(AppComponentHolder.baseAppComponent.applicationProvider.get(), R.color.y24))
    } else if (dialog.stepCount == 2) {
      dialog.binding.tvVideoIconOne.apply {
        setBackgroundResource(R.drawable.qya)
        text = ""
      }
      dialog.binding.view1.setBackgroundColor(ContextCompat.getColor(AppComponentHolder.baseAppComponent.applicationProvider.get(), R.color.y24))

      dialog.binding.tvVideoIconTwo.apply {
        setBackgroundResource(R.drawable.qya)
        text = ""
      }
      dialog.binding.view2.setBackgroundColor(ContextCompat.getColor(AppComponentHolder.baseAppComponent.applicationProvider.get(), R.color.y24))
    } else if (dialog.stepCount > 2) {
      dialog.binding.tvVideoIconOne.apply {
        setBackgroundResource(R.drawable.qya)
        text = ""
      }
      dialog.binding.view1.setBackgroundColor(ContextCompat.getColor(AppComponentHolder.baseAppComponent.applicationProvider.get(), R.color.y24))

      dialog.binding.tvVideoIconTwo.apply {
        setBackgroundResource(R.drawable.qya)
        text = ""
      }
      dialog.binding.view2.setBackgroundColor(ContextCompat.getColor(AppComponentHolder.baseAppComponent.applicationProvider.get(), R.color.y24))

      dialog.binding.tvVideoIconThree.apply {
        setBackgroundResource(R.drawable.qya)
        text = ""
      }
      dialog.binding.view3.setBackgroundColor(ContextCompat.getColor(AppComponentHolder.baseAppComponent.applicationProvider.get(), R.color.y24))
    }
  }

  override fun onDestroyView() {
    // No result is dispatched here; results come only from the close button and StepProgressTask.
    binding.btnClose.release()
    super.onDestroyView()
  }
}
