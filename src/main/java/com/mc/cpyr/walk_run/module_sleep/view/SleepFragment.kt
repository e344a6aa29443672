/*
 * Runs the sleep timer screen, keyed on three pieces of state shared through SleepViewModel:
 * running, startTimeMillis and segmentList. An observer on running restyles the action button and
 * refreshes the timer. A tap starts or resumes a session, and a long press ends it. A session
 * ended within three minutes shows an error toast and toggles straight away; a longer one first
 * goes through CountdownDialogFragment, then posts the record dialog task and toggles.
 */
package com.mc.cpyr.walk_run.module_sleep.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.helper.RouteNavigator
import app.strings.codec.impl.text.decode.AltTextDecoder
import lib.base.core.app.Presenter as FragmentTasks
import app.ad.popup2.AdLoader
import app.base3.BaseViewModel
import app.base3.BindingFragment
import app.ui3.ToastHelper
import ui.nativead.NativeAdView
import app.walk.run.feature.sleep.databinding.SleepBinding
import app.sleep.model.SegmentList
import app.sleep.dialog.AdStatusHandler
import app.sleep.dialog.ShowRecordDialogTask
import app.sleep.fragment.CountdownDialogFragment
import app.sleep.vm.SleepViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import guard.strings.core.util.text.codec.TextDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import net.kandroidrz.pfpctseasy.hb.R

@Route(path = "/sleep/page/home")
class SleepFragment : BindingFragment<ViewDataBinding>() {
    /**
     * Lazy and fragment-scoped like the other screens, and it needs a no-argument SleepViewModel.
     */
    private val sleepViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(SleepViewModel::class.java)
    }

    override fun initView() {
        (binding as SleepBinding).viewModel = sleepViewModel
        (binding as SleepBinding).titleBar.setBackClickListener {
            requireActivity().finish()
        }
        (binding as SleepBinding).titleBar.setMenuClickListener {
            RouteNavigator.navigate(requireContext(), TextDecoder.decode(byteArrayOf(), 1))
        }
        AdLoader.loadAd(
            TextDecoder.decode(byteArrayOf(), 2),
            (binding as SleepBinding).adContainer,
            this, NativeAdView(),
            AdStatusHandler
        )
        // Runs on each change of running: it rebuilds the button background and text for the new
        // state, then calls updateTimer.
        sleepViewModel.running.observe(this) {
            (binding as SleepBinding).actionButton.apply {
                // Both branches build a left-to-right gradient rectangle with 24f corners. The
                // running state takes its colours from decoded strings, while the stopped state
                // takes them from colour resources.
                val drawable = if (it) {
                    val builder = DrawableLoader.Builder(Shape.RECTANGLE)
                    builder.corners(24f)
                    builder.gradientColors(
                        DrawableLoader.GradientAngle.LEFT_RIGHT,
                        AltTextDecoder.decode(byteArrayOf(), 188),
                        AltTextDecoder.decode(byteArrayOf(), 215),
                        ""
                    )
                    builder.build()
                } else {
                    val builder = DrawableLoader.Builder(Shape.RECTANGLE)
                    builder.corners(24f)
                    builder.gradientColorRes(
                        DrawableLoader.GradientAngle.LEFT_RIGHT,
                        R.color.sleep_button_start, R.color.sleep_button_end, -1
                    )
                    builder.build()
                }
                background = drawable
                // The label is chosen by the same running flag as the background.
                if (it) {
                    AltTextDecoder.decode(byteArrayOf(), 224).also { text = it }
                } else {
                    TextDecoder.decode(byteArrayOf(), 159).also { text = it }
                }
            }
            // 更新计时器
            sleepViewModel.updateTimer()

        }

        (binding as SleepBinding).actionButton.setOnClickListener {
            val viewModel = sleepViewModel
            // Acts only when running is exactly false. A null value means the view model has not
            // set it yet, and since null == false is false, a tap does nothing until then.
            if (it is AppCompatButton && viewModel.running.value == false) {
                // A new session starts with an open segment
                if (viewModel.startTimeMillis == 0L) {
                    val now = System.currentTimeMillis()
                    viewModel.startTimeMillis = now
                    viewModel.segmentList.segments.add(SegmentList.Segment(now, null))
                    viewModel.saveRecord()
                }
                // Setting running to true also triggers the observer above, which restyles the
                // button and calls updateTimer as well.
                viewModel.running.value = true
                viewModel.updateTimer()
            }
        }
        (binding as SleepBinding).actionButton.setOnLongClickListener {
            // Returning true consumes the long press, so the click listener does not also fire.
            // When stopped, the press is simply swallowed.
            if (sleepViewModel.running.value == false) {
                return@setOnLongClickListener true
            }
            // 3 * 60 * 1000 is 180000 ms, measured from the session start. For example, a session
            // started 120000 ms ago shows the error and toggles immediately, while one started
            // 200000 ms ago opens the countdown dialog.
            if (System.currentTimeMillis() - sleepViewModel.startTimeMillis < 3 * 60 * 1000) {
                ToastHelper.showError(AltTextDecoder.decode(byteArrayOf(), 163))
                sleepViewModel.onToggle((binding as SleepBinding).actionButton)
            } else {
                // The toggle waits for the dialog to emit. The Int result is not used, and the
                // record-dialog task is posted before the toggle.
                CountdownDialogFragment().showForResult(
                    childFragmentManager,
                    AltTextDecoder.decode(byteArrayOf(), 151)
                )
                    .subscribeBy(onNext = object : (Int) -> Unit {
                        override fun invoke(result: Int) {
                            FragmentTasks(this@SleepFragment).post(ShowRecordDialogTask(this@SleepFragment))
                            sleepViewModel.onToggle((binding as SleepBinding).actionButton)
                        }
                    })
            }

            return@setOnLongClickListener true
        }
    }

    override val viewModel: SleepViewModel
        get() = sleepViewModel

    /**
     * Inflates SleepBinding, which every cast in initView relies on.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<SleepBinding>(
            inflater,
            R.layout.sleep,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )
    }

    override fun onFirstResume() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INDEX = 0
    }
}
