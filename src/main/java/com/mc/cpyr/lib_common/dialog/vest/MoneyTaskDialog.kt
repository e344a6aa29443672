/*
 * Shows a reward dialog that reads a current amount and a maximum from its arguments. It fills the
 * MoneyTaskLayout texts with highlighted figures and wires the action and close views. All setup
 * runs in onActivityCreated, after the base class has built the binding through createBinding2,
 * and every access casts that binding to MoneyTaskLayout. The progress layout receives both
 * amounts, and its animator is cancelled and cleared in onStop.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.widgets.CashProgressLayout
import display.metrics.size.convert.CoroutineUtils
import guard.text.codec.strings.decode.impl.TextDecoder
import net.kandroidrz.pfpctseasy.hb.R
import app.core.AppProxy
import app.core.Dispatcher
import base.app.core.AppComponentHolder
import shared.host.app.base.inject.holder.ScreenMetrics
import shared.text.codec.bytes.decoder.ByteStringDecoder
import shared.text.format.builder.MessageFormatter
import app.ui3.UiHelper
import app.databinding.layout.MoneyTaskLayout
import app.reward.dialog2.BaseBindingDialog
import app.dialog.listener.MoneyTaskAdClickListener
import app.dialog.listener.MoneyTaskCloseListener
import app.animation.SpanUtils
import java.util.Locale

/**
 * Registered under this ARouter path so callers can open the dialog by route.
 */
@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialog<ViewDataBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Runs once, when the companion is first initialized; the decoded results are discarded.
         */
        init {
            ByteStringDecoder.decode(byteArrayOf(), 168)
            TextDecoder.decode(byteArrayOf(), 7)
            TextDecoder.decode(byteArrayOf(), 78)
        }
    }
    /**
     * Both amounts stay 0 when no arguments were set, and Bundle.getFloat also returns 0 for a
     * missing key.
     */
    var money = 0f
    var maxMoney = 0f


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.run {
            money = getFloat(TextDecoder.decode(byteArrayOf(), 29))
            maxMoney = getFloat(ByteStringDecoder.decode(byteArrayOf(), 181))
        }

        Dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 100))

        // Formatted with the device locale, and the whole string is passed as the part to
        // highlight.
        val rewardStr = String.format(
            Locale.getDefault(), TextDecoder.decode(byteArrayOf(), 166), money
        )
        (binding as MoneyTaskLayout).titleText.setText(SpanUtils.highlightText(rewardStr + "", rewardStr, 63, Color.parseColor(TextDecoder.decode(byteArrayOf(), 250)), false))

        // Remaining amount, clamped at zero: money 3.5 with maxMoney 10 gives 6.5, while money 12
        // with maxMoney 10 gives 0.
        val freeDayStr =
            String.format(
                Locale.getDefault(),
                TextDecoder.decode(byteArrayOf(), 200),
                if (maxMoney >= money) maxMoney - money else 0f
            )
        // toInt truncates, so a maximum of 9.9 is shown as 9.
        val topLimit = maxMoney.toInt().toString()
        val builder = StringBuilder()
        MessageFormatter.appendDecoded(byteArrayOf(), 0, builder, freeDayStr)
        // freeDayStr and topLimit are both appended into descStr, and both are passed below for
        // highlighting.
        val descStr = builder.append(TextDecoder.decode(byteArrayOf(), 132)).append(topLimit).append('元').toString()
        (binding as MoneyTaskLayout).descText.setText(
            SpanUtils.highlightTexts(
                descStr, arrayOf(freeDayStr, topLimit), Color.parseColor(TextDecoder.decode(byteArrayOf(), 254))
            )
        )

        // Prefixed label while the app proxy is not active
        (binding as MoneyTaskLayout).actionButton.text = TextDecoder.decode(byteArrayOf(), 106).run {
            if (AppProxy.isActive()) {
                return@run this
            }
            return@run ByteStringDecoder.decode(byteArrayOf(), 250) + this
        }
        (binding as MoneyTaskLayout).actionButton.setOnClickListener(MoneyTaskAdClickListener(this))
        (binding as MoneyTaskLayout).close.setOnClickListener(MoneyTaskCloseListener(this))
        // The zoom animation is bound to the view lifecycle owner, not to the dialog itself.
        UiHelper.animateZoom((binding as MoneyTaskLayout).actionButton, viewLifecycleOwner)
        (binding as MoneyTaskLayout).progressLayout.mMoney = money
        (binding as MoneyTaskLayout).progressLayout.mMax = maxMoney.toInt()
    }

    /**
     * Cancelling and then nulling the animator stops it from running after the dialog stops and
     * drops the reference.
     */
    override fun onStop() {
        super.onStop()
        val progressLayout: CashProgressLayout = (binding as MoneyTaskLayout).progressLayout
        progressLayout.animator?.cancel()
        progressLayout.animator = null
    }

    /**
     * Inflated without attaching to the container; the rest of the class casts the result to
     * MoneyTaskLayout.
     */
    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<MoneyTaskLayout>(
            inflater, R.layout.dialog_money_task, container, false, DataBindingUtil.getDefaultComponent()
        )
    }

    override fun getDeviceId(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Screen height minus the navigation bar height; for example, 2400 - 120 gives 2280.
     */
    override fun getLogger(): Int {
        return (ScreenMetrics.screenHeight() - CoroutineUtils.getNavBarHeight(AppComponentHolder.baseAppComponent.applicationProvider.get(), 74))
    }

    override fun getVersionKey() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
