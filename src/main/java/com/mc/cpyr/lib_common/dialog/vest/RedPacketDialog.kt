/*
 * Shows a reward result dialog. onActivityCreated reads amount, money and maxValue from the
 * arguments and fills the texts, styling the amount part. It then animates the value text toward
 * money, wires both buttons and passes money and maxValue to the progress bar. onStop cancels the
 * progress bar's animator. The other overrides give the base dialog its inflated binding, a width
 * and a transparent background.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.anim.AnimType
import app.reward.dialog2.BaseBindingDialog
import app.dialog.listener.RedPacketCloseListener
import app.dialog.listener.RedPacketDismissListener
import app.dialog.listener.RedPacketObserveLambda
import app.game.award.presenter.ProgressManager
import app.ui3.UiHelper
import app.ui.animation.ValueAnimatorController
import app.databinding.layout.RedPacketBinding
import base.app.core.AppComponentHolder
import lib.framework.android.app.core.common.ScreenMetrics
import support.android.view.helper.CoroutineUtils
import r.a.a.a.b.j.a

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialog<RedPacketBinding>() {

    /**
     * These stay 0 when arguments are absent or lack a key, since Bundle getters default to 0. An
     * amount of 0 takes the plain-text branch below.
     */
    var amount: Float=0F
    var money: Float = 0F
    var maxValue: Int = 0

    override fun getVersionKey() {
    }

    companion object {
        const val UNSET_VALUE: Int = 0

        init {
            a.V(byteArrayOf(), 178)
            a.V(byteArrayOf(), 155)
            a.V(byteArrayOf(), 202)
            a.V(byteArrayOf(), 20)
        }
    }

    /**
     * The binding is used throughout, so this relies on createBinding2 having inflated the view
     * first.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            amount = it.getFloat(a.V(byteArrayOf(), 171))
            money = it.getFloat(e.h.b.a.a.a.a(byteArrayOf(), 62))
            maxValue = it.getInt(a.V(byteArrayOf(), 184))
        }

        // 格式化金额数值
        if (amount==0F) {
            // A zero amount shows fixed text and skips formatting and spans entirely.
            binding.amountText.text = e.h.b.a.a.a.a(byteArrayOf(), 101)
        } else {
            val amountStr = ProgressManager.getInstance().formatValue(amount)

            val tips = a.V(byteArrayOf(), 121) + amountStr

            val neededColor = Color.parseColor(a.V(byteArrayOf(), 167))

            // 创建一个 SpannableString，只改变 amountStr 部分
            val spannableString = SpannableString(tips).apply {
                // Color.parseColor returns 0 only for fully transparent black, so that color skips
                // both spans.
                if (neededColor != 0) {
                    // 找到金额部分的起始和结束位置
                    val start = tips.indexOf(amountStr)
                    // indexOf returns the first match, and -1 leaves the text unstyled. For
                    // example, a 4-character prefix and amountStr "1.5" give start 4 and end 7.
                    if (start >= 0) {
                        val end = start + amountStr.length
                        // The true flag makes 15 a dp size, so it scales with screen density.
                        setSpan(AbsoluteSizeSpan(15, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 字体大小
                        setSpan(BackgroundColorSpan(neededColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 背景色
                    }
                }
            }

            // 直接将 Spannable 设置到 TextView
            binding.amountText.text = spannableString


        }


        // 设置動畫更新數字
        val animationController = ValueAnimatorController(viewLifecycleOwner, RedPacketObserveLambda(this))


        // 使用 animate 方法进行动画
        animationController.animate(
            binding.valueText,  // 传递需要动画的 TextView
            1000L,              // 动画持续时间
            66.01f,           // 动画起始值
            money               // 动画结束值
        )



        // 格式化最大值显示
        val maxBuilder = StringBuilder().append('满').append(maxValue)
        val formattedMax = e.h.c.a.a.r(byteArrayOf(), 147, maxBuilder)
        binding.maxText.text = formattedMax

        // 設置按鈕點擊監聽器
        binding.confirmButton.text = a.V(byteArrayOf(), 94)
        // Confirm and close get separate listener objects, each holding this dialog.
        binding.confirmButton.setOnClickListener(RedPacketCloseListener(this))
        binding.closeButton.setOnClickListener(RedPacketDismissListener(this))


        UiHelper.animateZoom(binding.confirmButton, this)

        // 設置進度條
        binding.cashProgress.let { progress ->
            progress.mMoney = money
            // maxValue is 0 here if the argument was missing, the same as the text above.
            progress.mMax = maxValue
        }
    }
    /**
     * Cancelling and clearing the progress animator stops it from running while the dialog is not
     * visible. It stays null until something assigns it again.
     */
    override fun onStop() {
        super.onStop()

        binding.cashProgress.apply {
            animator?.cancel()
            animator = null
        }
    }

    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): RedPacketBinding {
        return RedPacketBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns screen width minus 74 dp converted to pixels. For example, a 1080 px screen at
     * density 3 gives 1080 - 222 = 858.
     */
    override fun getLogger(): Int {
        return ScreenMetrics.getScreenWidth() - CoroutineUtils.dpToPx(
            AppComponentHolder.baseAppComponent.applicationProvider.get(),
            74
        )
    }

    /**
     * Color 0 yields a fully transparent drawable, so no background is painted.
     */
    override fun getDeviceId(): Drawable {
        return ColorDrawable(0)
    }

}
