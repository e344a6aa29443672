/*
 * A ViewFlipper that rotates text items, reading its timing, text style, gravity and enter/exit
 * animation pair from styled attributes once at construction. getOrCreateItemView supplies a
 * TextView for the slot after the displayed child, reusing it when that slot exists, and fills it
 * from a CharSequence or TitleProvider item. Every view it returns is tagged with currentIndex,
 * and clicks report getPosition, which reads that tag back from the view now shown. messages,
 * running and currentIndex are stored here but never advanced by this class.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.AnimRes
import androidx.core.content.res.ResourcesCompat
import app.common.shared.ui.Styleables
import app.text.api.TitleProvider
import net.kandroidrz.pfpctseasy.hb.R

class MarqueeView<T : Any>(context: Context, attrs: AttributeSet?) : ViewFlipper(
    context, attrs
) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Copied into the tag of each view from getOrCreateItemView, so it should hold that item's
     * position at the moment of the call.
     */
    var currentIndex = DEFAULT_INDEX
    var onItemClickListener: OnItemClickListener? = null


    /**
     * Milliseconds. It reaches the flipper only through the setFlipInterval call at the end of
     * init, so changing it afterwards has no effect.
     */
    private var flipInterval: Int = 3000

    var animDuration: Int = 1000


    var textSize: Int = 14

    var textColor: Int = Color.BLACK

    var gravity: Int = Gravity.LEFT or Gravity.CENTER_VERTICAL

    @AnimRes
    var inAnimRes: Int = R.anim.i9s

    @AnimRes
    var outAnimRes: Int = R.anim.uu

    var messages: List<T> = ArrayList()

    var running: Boolean = false

    /**
     * True only when attribute 0 was given, which lets an explicit duration be told apart from the
     * 1000 default.
     */
    var hasDuration: Boolean = false

    var singleLine: Boolean = false

    var typeface: Typeface? = null


    var animStyle: Int = 0


    init {
        context.obtainStyledAttributes(attrs, Styleables.marqueeAttrs, 0, 0).also { typedArray ->
            flipInterval = typedArray.getInteger(
                4, flipInterval
            )
            hasDuration = typedArray.hasValue(0)
            animDuration =
                typedArray.getInteger(0, animDuration)
            singleLine = typedArray.getBoolean(5, false)
            if (typedArray.hasValue(7)) {
                textSize = typedArray.getDimension(
                    7,
                    textSize.toFloat()
                ).toInt()
                // getDimension returns pixels, but the TextView textSize setter treats its value
                // as sp, so the value is divided by density; a 28px dimension at density 2.0
                // becomes 14.
                textSize = (textSize / this.context.resources.displayMetrics.density).toInt()
            }

            textColor = typedArray.getColor(6, textColor)

            // A resource id of 0 means no font was set, and the typeface stays null.
            typedArray.getResourceId(2, 0).takeIf {
                it != 0
            }?.let {
                typeface = ResourcesCompat.getFont(context, it)
            }

            // Values 0, 1 and 2 map to left, center and right; any other value keeps the left
            // default.
            gravity = when (typedArray.getInt(3, 0)) {
                0 -> Gravity.LEFT or Gravity.CENTER_VERTICAL
                1 -> Gravity.CENTER
                2 -> Gravity.RIGHT or Gravity.CENTER_VERTICAL
                else -> gravity
            }
            // Styles 0 to 3 each pick an animation pair, and any other value keeps the current
            // pair. Without the attribute, the style 0 pair is used.
            if (typedArray.hasValue(1)) {
                typedArray.getInt(1, animStyle).also {
                    animStyle = it
                    when (it) {
                        0 -> {
                            inAnimRes = R.anim.i9s;
                            outAnimRes = R.anim.uu
                        }
                        1 -> {
                            inAnimRes = R.anim.km8;
                            outAnimRes = R.anim.m0t
                        }
                        2 -> {
                            inAnimRes = R.anim.cq8;
                            outAnimRes = R.anim.cmv
                        }
                        3 -> {
                            inAnimRes = R.anim.xu0;
                            outAnimRes = R.anim.cbw
                        }
                    }
                }
            } else {
                inAnimRes = R.anim.i9s
                outAnimRes = R.anim.uu
            }
            typedArray.recycle()
            setFlipInterval(flipInterval)

        }
    }

    // Reuses the next child when present; a newly created view is not attached here.
    fun getOrCreateItemView(item: T): TextView {
        // Slots wrap modulo 3, so with displayedChild 2 slot 0 is reused. getChildAt returns null
        // for a missing slot, and that leads to a new view, which this method does not attach.
        val nextChildIndex = (displayedChild + 1) % 3
        var tv = getChildAt(nextChildIndex) as TextView?
        if (tv == null) {
            tv = TextView(context)
            // Adding CENTER_VERTICAL keeps the text vertically centered even when the attribute
            // chose plain CENTER.
            tv.gravity = gravity or Gravity.CENTER_VERTICAL
            tv.setTextColor(this.textColor)
            tv.textSize = textSize.toFloat()
            tv.includeFontPadding = true
            tv.isSingleLine = singleLine
            if (singleLine) {
                tv.maxLines = 1
                tv.ellipsize = TextUtils.TruncateAt.END
            }
            typeface?.let {
                tv.typeface = typeface
            }
            // Only new views get this listener. The reported position comes from the currently
            // shown view, not from the tag of the clicked view.
            tv.setOnClickListener {
                onItemClickListener?.run {
                    onItemClick(getPosition(), it as TextView)
                }
            }
        }

        // Items of any other type show empty text.
        tv.text = when (item) {
            is CharSequence -> item
            is TitleProvider -> item.getTitle()
            else -> ""
        }

        tv.setTag(currentIndex)
        return tv
    }

    fun getPosition(): Int {
        val child: View = getCurrentView()
        val pos = child.tag
        // The cast throws if the shown child has no Int tag, such as a child not produced by
        // getOrCreateItemView.
        return pos as Int
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int, view: TextView)
    }
}
