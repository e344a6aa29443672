/*
 * Reward dialog that shows a gold amount read from its arguments and plays a Lottie coin overlay
 * once the coin view is laid out. It also loads an ad into a container, tracking events by ad
 * status. A four-second countdown held in timer turns the close button into an enabled control,
 * and onDestroyView clears it. Close and coin taps both report -2 and dismiss.
 */
package app.reward.dialog2

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.ad.popup2.AdLoader
import app.core.Dispatcher
import app.databinding.layout.RewardDialogBinding
import codec.TextDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import net.kandroidrz.pfpctseasy.hb.R
import strings.decode.ByteStringDecoder
import java.util.concurrent.TimeUnit
import util.display.CoroutineUtils

class RewardDialog : BaseBindingDialog<RewardDialogBinding>() {

    companion object {
        val TAG = ByteStringDecoder.decode(byteArrayOf(), 155)
        val goldKey = ByteStringDecoder.decode(byteArrayOf(), 69)
    }

    private val viewModelLazy by lazy(ViewModelInitializer)
    private var goldAmount = 0f
    private var timer: CompositeDisposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 145))
        ViewTreeLifecycleOwner.set(binding.nativeGoldLottie, this)
        // Falls back to 0 when arguments are null or lack the key.
        goldAmount = arguments?.getFloat(TextDecoder.decode(byteArrayOf(), 237), 0f) ?: 0f
        // Appending the Float gives text such as "+1.5元", or "+2.0元" for 2f.
        val spannable = SpannableString(
            StringBuilder()
                .append('+')
                .append(goldAmount)
                .append('元')
                .toString()
        )

        val index = spannable.indexOf(TextDecoder.decode(byteArrayOf(), 201))
        // Sizes the part from the decoded marker to the end at 20; the true flag makes
        // AbsoluteSizeSpan use dip units.
        spannable.setSpan(AbsoluteSizeSpan(20, true), index, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvGoldNum.text = spannable

        binding.tvClose.setOnClickListener {
            dispatchResult(-2)
            this.dismissAllowingStateLoss()
        }
        binding.ivCoinView.setOnClickListener {
            dispatchResult(-2)
            this.dismissAllowingStateLoss()
        }
        binding.ivCoinView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removed at once so the overlay is placed only after the first layout, when the
                // coin view's width is known.
                view.removeOnLayoutChangeListener(this)
                // For example, a width of 300 and dp(…, 40) returning 80 give x = 70.
                val x = binding.ivCoinView.width / 2 - CoroutineUtils.dp(requireActivity(), 40)
                val y = CoroutineUtils.dp(requireActivity(), 10)
                viewModelLazy.showLottie(binding.nestedScrollview, binding.ivCoinView, x, y)
            }
        })
        AdLoader.loadAd(ByteStringDecoder.decode(byteArrayOf(), 172), binding.flContainer, this) {
            // Reacts to the ad status by its position in the enum
            when (it.ordinal) {
                // Ordinal 3 tracks two events and ordinal 4 tracks one; any other status is
                // ignored.
                3 -> {
                    Dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 243))
                    Dispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 22))
                }
                4 -> {
                    Dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 146))
                }
            }
        }
        binding.nativeGoldLottie.setGoldNum(goldAmount)

        // Reuses the existing container or creates and stores one, so onDestroyView can clear it.
        val disposable = timer ?: CompositeDisposable().apply { timer = this }
        val duration = 4L
        // Ticks 0, 1, 2, 3 one second apart starting immediately, emitted on io and delivered on
        // the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(duration)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .run {
                disposable.add(subscribeBy {
                    // The button shows 3, 2, 1 and then 0. On the last tick the text is cleared
                    // and the button is enabled with its new background.
                    binding.tvClose.text = "${duration - it - 1}"
                    if (it == duration - 1) {
                        binding.tvClose.isEnabled = true
                        binding.tvClose.text = ""
                        binding.tvClose.setBackgroundResource(R.drawable.q3o)
                    }
                })
            }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing disposes the countdown so no tick touches the binding after the view is gone.
        // Nulling it lets the next onActivityCreated start a fresh container.
        timer?.clear()
        timer = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.apply {
            // Sets gravity on the window's attribute object to place the dialog at the top.
            gravity = Gravity.TOP
        }

    }

    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): RewardDialogBinding =
        RewardDialogBinding.inflate(inflater, container, false)

}
