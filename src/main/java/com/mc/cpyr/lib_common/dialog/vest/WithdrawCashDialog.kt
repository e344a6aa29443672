/*
 * Shows a withdrawal dialog. onActivityCreated logs a tracking event and reads currentCash and
 * requiredCash from the arguments. It then shows requiredCash with a highlight, builds a tip
 * ending in the app's label, picks the confirm text by comparing the two values, and feeds both to
 * the progress bar. The remaining overrides supply the inflated binding, a width of screen width
 * minus 74 dp and a transparent background.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.Dispatcher
import app.databinding.layout.WithdrawCashBinding
import app.reward.dialog2.BaseBindingDialog
import app.dialog.listener.WithdrawConfirmListener
import app.dialog.listener.WithdrawCloseListener
import app.animation.SpanUtils
import app.ui3.UiHelper
import base.app.core.AppComponentHolder
import r.a.a.a.b.j.a
import support.android.view.helper.CoroutineUtils
import lib.framework.android.app.core.common.ScreenMetrics

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BaseBindingDialog<WithdrawCashBinding>() {
    /**
     * Both start at 0 through UNSET_VALUE and stay 0 when arguments or keys are missing.
     */
    var currentCash: Float = UNSET_VALUE.toFloat()
    var requiredCash: Float = UNSET_VALUE.toFloat()

    companion object {
        const val UNSET_VALUE: Int = 0

        init {
            a.V(byteArrayOf(), 65)
            e.h.b.a.a.a.a(byteArrayOf(), 10)
            e.h.b.a.a.a.a(byteArrayOf(), 222)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 發送事件統計
        Dispatcher.instance.trackEvent(
            e.h.b.a.a.a.a(byteArrayOf(), 130)
        )

        // 初始化參數
        arguments?.let {
            currentCash = it.getFloat(e.h.b.a.a.a.a(byteArrayOf(), 83))
            requiredCash = it.getFloat(a.V(byteArrayOf(), 46))
        }

        // 格式化提現金額
        val formattedAmount = requiredCash.toInt().toString()
        // requiredCash is truncated, not rounded, so 9.9 shows as "9". The same string is later
        // passed as the part to highlight.
        val cashBuilder = StringBuilder()
        e.h.c.a.a.Z(byteArrayOf(), 191, cashBuilder, formattedAmount)
        val cashText = e.h.c.a.a.r(byteArrayOf(), 247, cashBuilder)

        // 設置提現金額文本
        val highlightColor = Color.parseColor(e.h.b.a.a.a.a(byteArrayOf(), 112))
        // The full text and the amount substring go to SpanUtils together with the parsed
        // highlight color.
        binding.cashText.text =  SpanUtils.highlightText(cashText, formattedAmount, 63, highlightColor, false)

        // 設置提示文本
        val tipBuilder = StringBuilder().append(e.h.b.a.a.a.a(byteArrayOf(), 248))
        // Looks up the app label through the package manager. Any failure, such as a null
        // applicationInfo or a label resource id of 0, is caught and printed, and nothing is then
        // appended after the tip prefix.
        val appName = try {
            val packageManager = AppComponentHolder.baseAppComponent.applicationProvider.get().packageManager
            val packageInfo =
                packageManager.getPackageInfo(AppComponentHolder.baseAppComponent.applicationProvider.get().packageName, 0)
            val labelRes = packageInfo.applicationInfo!!.labelRes
            AppComponentHolder.baseAppComponent.applicationProvider.get().resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        val tipText = e.h.c.a.a.r(byteArrayOf(), 120, tipBuilder.append(appName))
        binding.tipText.text = tipText

        // 設置按鈕文本與動畫
        if (currentCash >= requiredCash) {
            // Equal values count as enough, so 10 against 10 takes this branch.
            binding.confirmButton.text = a.V(byteArrayOf(), 248)
        } else {
            binding.confirmButton.text = e.h.b.a.a.a.a(byteArrayOf(), 169)
        }

        UiHelper.animateZoom(binding.confirmButton, this)

        // 設置按鈕點擊事件
        binding.confirmButton.setOnClickListener(WithdrawConfirmListener(this))

        // 設置關閉按鈕
        binding.closeButton.setOnClickListener(WithdrawCloseListener(this))

        // 設置進度條
        binding.cashProgress.mMoney = currentCash
        // Uses the same truncation as the text, so requiredCash 9.9 gives a max of 9 while mMoney
        // keeps the fractional currentCash.
        binding.cashProgress.mMax = requiredCash.toInt()
    }

    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): WithdrawCashBinding {
        return WithdrawCashBinding.inflate(inflater, container, false)
    }

    override fun getVersionKey() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLogger(): Int {
        // Gives the same width as the reward dialog, for example 1080 - 222 = 858 px at density 3.
        return ScreenMetrics.getScreenWidth() - CoroutineUtils.dpToPx(AppComponentHolder.baseAppComponent.applicationProvider.get(), 74)
    }

    override fun getDeviceId(): Drawable {
        // A fully transparent background drawable.
        return ColorDrawable(0)
    }
}
