/*
 * Shows a close text and icon. At construction the view reads the countdown length from its first
 * styled attribute (default 3), disables itself and starts a CloseCountDownTimer with that many
 * seconds and one-second ticks. cancelTimer stops the timer and drops it.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.logging.lib.core.api.log.Logger
import net.kandroidrz.pfpctseasy.hb.R.styleable
import app.ui.widgets.CloseCountDownTimer
import net.kandroidrz.pfpctseasy.hb.R
import runtime.strings.protect.core.codec.text.TextDecoder

class CountDownCloseView constructor(
    context: Context, attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs, 0) {
    var countDownSeconds: Int = 3
    lateinit var closeText: AppCompatTextView
    lateinit var closeIcon: AppCompatImageView
    private var timer: CountDownTimer? = null

    init {
        val view = View.inflate(this.context, R.layout.bsa, this)
        closeText = view.requireViewById(R.id.f66)
        closeIcon = view.requireViewById(R.id.wm8)

        val ta = context.obtainStyledAttributes(
            attrs, styleable.CountDownCloseView
        )
        countDownSeconds =
            ta.getInteger(0, 3)
        ta.recycle()

        // The view is disabled before the timer starts, and no code in this class enables it
        // again.
        this.isEnabled = false
        timer =
            CloseCountDownTimer(
                this,
                countDownSeconds * 1000L,
                1000
            )
        timer?.start()
    }

    fun cancelTimer() {
        timer?.cancel()
        // Clearing the field makes a second call do nothing.
        timer = null
    }

    val log: Logger.Printer
        get() = Logger.tag(TextDecoder.decode(byteArrayOf(), 192))
}
