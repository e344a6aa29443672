/*
 * Shows a rounded panel whose fill colour comes from an XML string attribute and animates a
 * numeric label toward a new value. Visibility is decided once in init: the view hides itself
 * whenever AppProxy.isOrganic() returns true. setUserGold starts each animation from whatever
 * integer labelText currently shows.
 */
package com.mc.cpyr.running.common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.core.AppProxy
import app.core.security.text.codec.AltTextDecoder
import com.github.forjrking.drawable.DrawableBuilder
import com.github.forjrking.drawable.Shape
import android.graphics.Color
import app.ui.binding3.IconRowBindingBase
import app.ui.listeners.WalletAnimatorUpdateListener
import net.kandroidrz.pfpctseasy.hb.R

class UserWalletView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    val binding: IconRowBindingBase
    var borderColor: String

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.y0b, this, true
        )
        visibility = if (AppProxy.isOrganic()) View.GONE
        else View.VISIBLE
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.UserWalletView
        )
        borderColor = typedArray.getString(0) ?: AltTextDecoder.decode(byteArrayOf(), 205)
        binding.apply {
            val shapeBuilder = DrawableBuilder()
            shapeBuilder.shape(Shape.RECTANGLE)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // the attribute must hold a colour such as #RRGGBB.
            shapeBuilder.solidColor(Color.parseColor(borderColor))
            // Corner radius is 16dp turned into pixels; at density 2.0 that is 32px.
            shapeBuilder.cornerRadius(16f * resources.displayMetrics.density)
            rootLayout.background = shapeBuilder.build()
        }
        typedArray.recycle()
    }

    fun setUserGold(gold: Int) {
        // The start value is the label's text as an Int, or 0 when it is empty or not a whole
        // number; e.g. "120" with gold 500 counts up over one second, with each frame handed to
        // the listener.
        val folderAnimator = ValueAnimator.ofInt(binding.labelText.text.toString().toIntOrNull() ?: 0, gold)
        folderAnimator.duration = 1000
        folderAnimator.addUpdateListener(
            WalletAnimatorUpdateListener(this)
        )
        folderAnimator.start()
    }

}
