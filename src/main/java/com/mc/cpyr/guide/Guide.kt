package com.mc.cpyr.guide

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.guide.listener.OnGuideCheckListener
import app.guide.listener.OnGuideClickListener
import app.guide.listener.OnGuideVisibilityListener
import app.popup.item.PopupItem

/**
 * A guide over an activity: a dimmed layer with a frame around the target view and the components' views beside it.
 * A tap on the target goes to the check listener, a tap elsewhere to the click listener; either dismisses the
 * guide when the listener returns true.
 */
class Guide private constructor(private val builder: Builder) {

    private var layer: FrameLayout? = null

    fun show(activity: Activity) {
        if (layer != null) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val target = builder.target ?: return
        val layer = FrameLayout(activity).apply {
            setBackgroundColor(Color.argb(builder.alpha, 0, 0, 0))
            isClickable = true
            setOnClickListener { v -> if (builder.clickListener?.onClick(v) == true) dismiss() }
        }
        val where = IntArray(2).also { target.getLocationInWindow(it) }
        val origin = IntArray(2).also { content.getLocationInWindow(it) }
        val left = where[0] - origin[0] - builder.paddingLeft
        val top = where[1] - origin[1] - builder.paddingTop
        val frame = View(activity).apply {
            setBackgroundColor(Color.argb(60, 255, 255, 255))
            setOnClickListener { v -> if (builder.checkListener?.onCheckChanged(v, true) == true) dismiss() }
        }
        layer.addView(frame, FrameLayout.LayoutParams(
            target.width + builder.paddingLeft + builder.paddingRight,
            target.height + builder.paddingTop + builder.paddingBottom
        ).apply { leftMargin = left; topMargin = top })
        builder.components.forEach { component ->
            val view = component.inflateView(LayoutInflater.from(activity))
            layer.addView(view, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.START).apply {
                leftMargin = left + component.offset
                topMargin = top + target.height + builder.paddingTop + builder.paddingBottom
            })
        }
        if (!builder.config.outsideTouchable) layer.isFocusable = true
        content.addView(layer, ViewGroup.LayoutParams(-1, -1))
        this.layer = layer
        builder.visibilityListener?.onShow()
    }

    fun dismiss() {
        val layer = layer ?: return
        (layer.parent as? ViewGroup)?.removeView(layer)
        this.layer = null
        builder.visibilityListener?.onDismiss()
    }

    class Config {
        var outsideTouchable = true
    }

    class Builder {
        val config = Config()
        internal var target: View? = null
        internal var alpha = 150
        internal var corner = 0
        internal var overlayTarget = false
        internal var paddingLeft = 0
        internal var paddingTop = 0
        internal var paddingRight = 0
        internal var paddingBottom = 0
        internal val components = mutableListOf<PopupItem>()
        internal var clickListener: OnGuideClickListener? = null
        internal var checkListener: OnGuideCheckListener? = null
        internal var visibilityListener: OnGuideVisibilityListener? = null

        fun setTargetView(view: View) = apply { target = view }
        fun setAlpha(alpha: Int) = apply { this.alpha = alpha }
        fun setCorner(corner: Int) = apply { this.corner = corner }
        fun setOverlayTarget(overlay: Boolean) = apply { overlayTarget = overlay }
        fun setPaddingLeft(padding: Int) = apply { paddingLeft = padding }
        fun setPaddingTop(padding: Int) = apply { paddingTop = padding }
        fun setPaddingRight(padding: Int) = apply { paddingRight = padding }
        fun setPaddingBottom(padding: Int) = apply { paddingBottom = padding }
        fun addComponent(component: PopupItem) = apply { components += component }
        fun setOnClickListener(listener: OnGuideClickListener) = apply { clickListener = listener }
        fun setOnCheckListener(listener: OnGuideCheckListener) = apply { checkListener = listener }
        fun setOnVisibilityListener(listener: OnGuideVisibilityListener) = apply { visibilityListener = listener }
        fun create(activity: Activity): Guide = Guide(this)
    }
}
