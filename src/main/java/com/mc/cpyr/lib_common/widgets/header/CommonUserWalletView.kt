/*
 * A rounded wallet header that is visible only while AppProxy reports it is not active. It also
 * animates the gold balance. The binding is inflated and attached in its property initializer,
 * before init runs, so init and setUserGold can use its views. Each setUserGold call starts its
 * own one-second ValueAnimator, and the animator hands every update to a WalletBalanceListener
 * that holds this view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.github.forjrking.drawable.Shape
import app.common.shared.ui.Styleables
import app.databinding.layout.WalletBinding
import app.ui.widgets.wallet.WalletBalanceListener
import app.core.AppProxy
import android.graphics.Color
import com.github.forjrking.drawable.DrawableBuilder
import support.android.view.helper.CoroutineUtils
import lib.text.codec.strings.util.decode.TextDecoder
import net.kandroidrz.pfpctseasy.hb.R

class CommonUserWalletView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    val binding: WalletBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.w7_, this, true
    )

    var label: String = ""

    init {
        // Visibility is decided once, at construction; a later change in AppProxy's state does not
        // show or hide the view.
        visibility = if (!AppProxy.instance.isActive()) VISIBLE else GONE
        context.obtainStyledAttributes(attrs, Styleables.walletAttrs).also { ta ->
            label = ta.getString(0) ?: TextDecoder.decode(byteArrayOf(), 24)
            binding.rootLayout.background = DrawableBuilder().apply {
                shape(Shape.RECTANGLE)
                // The label text is parsed as a color, so it must be a form Color.parseColor
                // accepts, such as #FF8800; any other text makes parseColor throw while the view
                // is being built.
                solidColor(Color.parseColor(label))
                cornerRadius(CoroutineUtils.dpToPx(context, 16f).toFloat())
            }.build()
            ta.recycle()
        }
    }

    fun setUserGold(amount: Float) {
        // The animation starts from the number now shown. Text that does not parse as a float,
        // such as an empty field, counts as 0, so a first call with 120 animates from 0 to 120.
        val from = binding.goldText.text.toString().toFloatOrNull() ?: 0f
        ValueAnimator.ofFloat(from, amount).apply {
            duration = 1000
            addUpdateListener(WalletBalanceListener(this@CommonUserWalletView))
            start()
        }
    }
}
