/*
 * Shows a title and a gold amount, with both texts tinted in a color taken from the first styled
 * attribute. setGoldNum animates the shown number over one second, from ProgressManager's current
 * progress to that progress plus the amount. The animation uses a ValueAnimatorController with a
 * GoldBinder listener and runs only when the view tree has a lifecycle owner. In every case the
 * amount is then added to ProgressManager, so the start value must be read before that addition.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.logging.lib.core.api.log.Logger
import app.game.award.presenter.ProgressManager
import app.ui.widgets.GoldBinder
import app.ui.animation.AnimationController
import app.ui.animation.ValueAnimatorController
import net.kandroidrz.pfpctseasy.hb.R
import vendor.android.ui.helper.CoroutineUtils

class MySelfGoldView constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    var color = 0
    lateinit var myselfTitle: AppCompatTextView
    lateinit var myselfGold: AppCompatTextView

    init {
        val view = View.inflate(context, R.layout.bf3, this)
        // The !! throws if the inflated layout lacks either id.
        myselfTitle = view.findViewById(R.id.jfw)!!
        myselfGold = view.findViewById(R.id.xtw)!!

        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.MySelfGoldView
        )
        // Without the attribute the color is 0, a fully transparent ARGB value.
        color = ta.getColor(0, 0)
        ta.recycle()

        CoroutineUtils.setTextColor(myselfTitle, color)
        CoroutineUtils.setTextColor(myselfGold, color)
    }

    fun setGoldNum(amount: Float) {
        // This is null when the view is not attached under a lifecycle owner; the animation is
        // then skipped.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
        lifecycleOwner?.let {
            val progressUpdateListener = GoldBinder(lifecycleOwner, this, amount)
            val animationController: AnimationController =
                ValueAnimatorController(lifecycleOwner, progressUpdateListener)
            // This is read before addValue below, so with progress 120 and amount 30 the number
            // animates from 120 to 150.
            val currentNum = ProgressManager.getInstance().getProgress()

            animationController.animate(
                myselfGold,
                1000,
                currentNum,
                currentNum.plus(amount)
            )
        }
        // This runs whether or not the animation started, so the stored total always grows by the
        // amount.
        ProgressManager.getInstance().addValue(amount)
    }

    private val log: Logger.Printer
        get() = Logger.tag(MySelfGoldView::class.java.simpleName)
}
