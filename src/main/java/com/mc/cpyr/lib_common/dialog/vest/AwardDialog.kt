/*
 * Shows a reward dialog that reads a base amount and a stage from its arguments and records
 * analytics events chosen by stage and by the source reported to `SourceState`. It displays the
 * running total kept by `ProgressManager` and places a Lottie overlay on the reward icon once the
 * layout is measured. In stage 1, tapping the icon plays an ad; when the ad closes, the dialog
 * moves to stage 2, adds `amount * multiplier` to the total and refreshes its texts. In stage 2,
 * tapping the icon or the close button reports result -3 and dismisses. The `amount`, `stage` and
 * `multiplier` fields are shared by the click handlers and the text helpers, so `multiplier` has
 * to be read before the first call to `updateHintText`.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Source
import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.ad.popup2.AdLoader
import lib.common.app.feature.databinding.AwardDialogBinding
import app.reward.dialog2.BaseBindingDialog
import app.animation.LottieOverlay
import app.animation.SourceState
import app.animation.SpanUtils
import app.game.award.presenter.ProgressManager
import app.core.Dispatcher
import app.core.AppProxy as AppEnv
import lib.text.codec.bytes.decode.ByteStringDecoder
import lib.text.format.message.MessageFormatter
import net.kandroidrz.pfpctseasy.hb.R
import shield.core.text.codec.runtime.decode.TextDecoder
import support.android.view.helper.CoroutineUtils

/**
 * This route path lets ARouter build the dialog by path instead of by class.
 */
@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseBindingDialog<AwardDialogBinding>() {
    /**
     * Base reward read from the arguments; it is never changed afterwards, so the bonus and the
     * hint text are both derived from it.
     */
    private var amount = 0f
    /**
     * 1 until a rewarded ad has been watched, then 2; it selects the analytics events, the texts
     * and what a tap on the reward icon does.
     */
    private var stage = 1
    /**
     * Taken from `ProgressManager.nextCount()`; the bonus is `amount * multiplier`, for example
     * 0.5 × 3 = 1.5.
     */
    private var multiplier = 1
    /**
     * Created on first use under a lock; it is used only by the one-shot layout listener.
     */
    private val rewardCalculator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LottieOverlay() }

    /**
     * Left empty because all setup runs in `onActivityCreated`, once the binding exists.
     */
    override fun initData() {}

    override fun createBinding2(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AwardDialogBinding {
        // The view is not attached to the container here.
        return AwardDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the defaults remain: amount 0 and stage 1.
        arguments?.apply {
            amount = getFloat(ByteStringDecoder.decode(byteArrayOf(), 16), amount)
            stage = getInt(TextDecoder.decode(byteArrayOf(), 217), 1)
        }
        // Stage 1 logs a single fixed event, while any other stage logs an event chosen by source.
        if(1 == stage){
            Dispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 49))
        }else{
            SourceState.subscribeSource { source ->
                when(source) {
                    Source.drawer -> {
                        Dispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 164))
                    }
                    Source.scattered -> {
                        Dispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 14))
                    }
                    Source.unknown -> {
                        Dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 207))
                    }
                    Source.appium -> {
                        // decode the event name in place
                        val bytes = byteArrayOf()
                        // Walks from the last byte down to the second one, XORing each byte with
                        // the byte before it; it then XORs the first byte with 5 and sends the
                        // result as a UTF-8 string.
                        for (index in bytes.size - 1 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        if (bytes.isNotEmpty()) bytes[0] = (5 xor bytes[0].toInt()).toByte()
                        Dispatcher.trackEvent(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }
        }
        // Has to be set before the text helpers below, which multiply by it.
        multiplier = ProgressManager.instance.nextCount()
        // positions the reward animation once the layout has been measured
        binding.rootLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first means the overlay is placed only once, and later
                // layout passes do not add it again.
                v.removeOnLayoutChangeListener(this)
                // Half the icon width minus the `dpToPx` offset: with a 200 px icon and an offset
                // of 80, `xMagic` is 100 − 80 = 20.
                val w = binding.rewardIcon.width / 2
                val xMagic = w - CoroutineUtils.dpToPx(requireActivity(), 40)
                val yMagic = CoroutineUtils.dpToPx(requireActivity(), 10)
                rewardCalculator.showLottie(
                    binding.rootLayout,
                    binding.rewardIcon,
                    xMagic,
                    yMagic
                )
            }
        })
        // The close action logs an event (in stage 1 the same event whatever the source), then
        // reports -3 and dismisses.
        binding.closeButton.setOnClickListener {
            SourceState.subscribeSource { source ->
                if(1 == stage){
                    Dispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 209))
                }else{
                    when(source) {
                        Source.drawer -> {
                            Dispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 41))
                        }
                        Source.scattered -> {
                            Dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 59))
                        }
                        Source.unknown -> {
                            Dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 131))
                        }
                        Source.appium -> {
                            // decode the event name in place
                            val bytes = byteArrayOf()
                            for (index in bytes.size - 1 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            if (bytes.isNotEmpty()) bytes[0] = (106 xor bytes[0].toInt()).toByte()
                            Dispatcher.trackEvent(String(bytes, Charsets.UTF_8))
                        }
                        else -> {}
                    }
                }
            }
            dispatchResult(-3)
            // The state-loss variant still dismisses after the host has saved its state, where a
            // plain dismiss would throw.
            dismissAllowingStateLoss()
        }

        val isSecond = 2 == stage
        val numberFormatter = ProgressManager.instance
        numberFormatter.formatValue(amount * 2)
        // Before the ad, stage decides the title; only stage 2 callers pass true.
        updateTitleText(isSecond)
        // Passing false makes the hint amount depend on the stage rather than always using the
        // bonus.
        updateHintText(false)

        val formatter = ProgressManager.instance
        formatter.refreshConfig()
        // Shows the accumulated total after a config refresh, not this dialog's amount.
        val currentAmount = formatter.formatValue(formatter.getProgress())
        setAmountText(currentAmount)
        // In stage 2 the reward icon behaves like the close button.
        binding.rewardIcon.setOnClickListener {
            if (2 == stage) {
                SourceState.subscribeSource { source ->
                    when(source) {
                        Source.drawer -> {
                            Dispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 55))
                        }
                        Source.scattered -> {
                            Dispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 252))
                        }
                        Source.unknown -> {
                            Dispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 143))
                        }
                        Source.appium -> {
                            // decode the event name in place
                            val bytes = byteArrayOf()
                            for (index in bytes.size - 1 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            if (bytes.isNotEmpty()) bytes[0] = (34 xor bytes[0].toInt()).toByte()
                            Dispatcher.trackEvent(String(bytes, Charsets.UTF_8))
                        }
                        else -> {}
                    }
                }
                dispatchResult(-3)
                dismissAllowingStateLoss()
                return@setOnClickListener
            }

            // Stage 1 path: log the tap, then load and show a rewarded ad; everything after that
            // depends on the status callback.
            Dispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 77))
            AdLoader.loadAndShow(ByteStringDecoder.decode(byteArrayOf(), 129), childFragmentManager) { status ->
                when (status) {
                    AdStatus.CLOSE -> {
                        // Setting stage 2 before updating the texts hides the hint and uses the
                        // second template; the bonus is added only on CLOSE, so with amount 0.5
                        // and multiplier 3 the total grows by 1.5.
                        stage = 2
                        updateTitleText(true)
                        val bonus = amount * multiplier
                        updateHintText(true)
                        ProgressManager.instance.addValue(bonus)
                        val formatter = ProgressManager.instance
                        formatter.refreshConfig()
                        val currentAmount = formatter.formatValue(formatter.getProgress())
                        setAmountText(currentAmount)
                    }
                    AdStatus.ERROR -> {
                        // On error the stage stays at 1, so the user can tap the icon again to
                        // retry.
                        val bounceText = getString(R.string.pkd)
                        MessageFormatter.format(byteArrayOf(), 181, bounceText, bounceText)
                    }
                    else -> {}
                }
            }
        }
        // Loads a separate ad into `adContainer`, independent of the reward flow; its callback
        // ignores the result.
        AdLoader.loadAd(ByteStringDecoder.decode(byteArrayOf(), 190), binding.adContainer, this) { }
    }

    /**
     * When true, sets a fixed title and clears the compound drawables; when false, the title gets
     * a prefix only if `AppEnv.isActive()` is false.
     */
    private fun updateTitleText(reset: Boolean) {
        if (reset) {
            binding.titleText.text = ByteStringDecoder.decode(byteArrayOf(), 230)
            binding.titleText.setCompoundDrawables(null, null, null, null)
        } else {
            val rawTitle = TextDecoder.decode(byteArrayOf(), 204)

            binding.titleText.text = if (!AppEnv.isActive()) {
                ByteStringDecoder.decode(byteArrayOf(), 250) + rawTitle
            } else {
                rawTitle
            }
        }
    }

    private fun setAmountText(amount: String) {
        // The amount shown is whatever formatted string the caller passes in.
        binding.amountText.text = "${ByteStringDecoder.decode(byteArrayOf(), 234)}$amount"
    }

    private fun updateHintText(
        second: Boolean
    ) {
        // The shown value is chosen in this order: true `second` always gives `amount *
        // multiplier`, otherwise stage 1 gives `amount * multiplier` and stage 2 gives the plain
        // `amount`; for example, stage 2 with amount 0.5 shows `formatValue(0.5)`.
        val manager = if (1 == stage) {
            ProgressManager.instance.formatValue(amount * multiplier)
        } else {
            ProgressManager.instance.formatValue(amount)
        }
        val realAmount = if (second) ProgressManager.instance.formatValue(amount * multiplier) else manager

        // The hint is visible only in stage 1, and it prints the raw float without formatting.
        binding.hint.visibility = if (1 == stage) View.VISIBLE else View.GONE
        binding.hint.text = "${ByteStringDecoder.decode(byteArrayOf(), 223)}$amount"

        val text = (if (1 == stage) {
            "${TextDecoder.decode(byteArrayOf(), 54)}$realAmount"
        }else {
            "${ByteStringDecoder.decode(byteArrayOf(), 126)}$realAmount"
        }) +  "元"

        val colorStr = TextDecoder.decode(byteArrayOf(), 121)
        // The formatted amount is passed as the part of the text to highlight, in the colour
        // parsed from the decoded string.
        binding.valueText.text = SpanUtils.highlightText(
            text,
            realAmount,
            20 + 19,
            Color.parseColor(colorStr),
            false
        )
    }

    override fun onDestroyView() {
        // The timer is cancelled before `super` so the binding is still available.
        binding.closeButton.cancelTimer()
        super.onDestroyView()
    }
}
