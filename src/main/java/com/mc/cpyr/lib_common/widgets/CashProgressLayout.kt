/*
 * Shows a money progress bar: the view inflates a data-bound layout, passes itself to the binding
 * and exposes observable fields that the layout reads. Setting mMoney writes the whole-number part
 * into mProgress and, for positive amounts, runs a one-second decelerating count from 0 up to that
 * value, with an update listener built on this view. Setting mMax formats the gap between the new
 * maximum and the current mMoney through ProgressManager into sMAX, and sets the bar maximum.
 * mMode comes from the first styled attribute, read once at construction.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import net.kandroidrz.pfpctseasy.hb.R.styleable
import app.game.award.presenter.ProgressManager
import com.mc.cpyr.lib_common.databinding.CashProgressLayoutBinding
import app.ui.widgets.AdCountdown
import com.strings.decode.impl.core.ByteStringDecoder
import com.strings.format.impl.MessageFormatter
import net.kandroidrz.pfpctseasy.hb.R
import runtime.strings.protect.core.codec.text.TextDecoder

/**
 * 通用资源进度条
 */
class CashProgressLayout constructor(
    context: Context,
    attrs: AttributeSet
) :
    RelativeLayout(context, attrs, 0) {
    var mProgress: ObservableField<Int> = ObservableField(0)
    var sMAX: ObservableField<String> = ObservableField()
    var mMaxProgress: ObservableField<Int> = ObservableField(0)
    lateinit var binding: CashProgressLayoutBinding
    var mMoney = 0f
        set(value) {
            field = value
            this.mProgress.set(value.toInt())
            // toInt truncates toward zero, so 12.9f becomes 12.
            val m = field.toInt()
            animator?.let {
                // The old animator is ended before a new one is made, so two counts never run on
                // the same view at once.
                it.end()
            }
            // For zero or negative amounts no animation starts, but mProgress has already been set
            // above.
            if (m > 0) {
                animator = ValueAnimator.ofInt(0, m).apply {
                    duration = 1000
                    interpolator = DecelerateInterpolator()
                    repeatCount = 0
                    addUpdateListener(AdCountdown(this@CashProgressLayout))
                    start()
                }
            }
        }

    // Only refreshes the remaining text and the progress maximum; the stored value stays.
    var mMax = 100
        set(value) {
            // Uses the mMoney value current at this moment, e.g. setting 100 with mMoney 40.5f
            // formats 59.5.
            val leftText = ProgressManager.getInstance().formatValue(value - mMoney)

            val builder = StringBuilder()
            MessageFormatter.appendDecoded(byteArrayOf(), 162, builder, leftText)
            sMAX.set(builder.append(ByteStringDecoder.decode(byteArrayOf(), 154)).toString())
            // The bar maximum is 30 below the given value, e.g. 100 gives 70.
            mMaxProgress.set(value - 30)
        }

    var mMode = ObservableField(0)

    var animator: ValueAnimator? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fok, this, true)
        binding.setProgressLayout(this)

        var ta: TypedArray? = null
        try {
            ta = context.obtainStyledAttributes(attrs, styleable.CashProgressLayout)
            // Index 0 is the first attribute of the CashProgressLayout styleable; when it is
            // absent the mode stays 0.
            var m = ta.getInt(0, 0)
            mMode.set(m)
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            // Recycling in finally returns the TypedArray even when reading it throws.
            ta?.recycle()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 8)
        }
    }

}
