/*
 * Inflates a toolbar layout into itself and fills it from XML attributes: background, title,
 * subtitle and a style number. Inflation runs first in init because the title setter already
 * writes into the binding. Callers attach click handling afterwards, with titleText acting as the
 * back control and subtitleText as the menu control.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.view.ext.setTextColorById
import app.ui.binding3.ListItemBindingBase
import net.kandroidrz.pfpctseasy.hb.R

class TextToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    lateinit var binding: ListItemBindingBase
    /**
     * Each assignment also pushes the text into valueText, including the one made during init.
     */
    var title: String = ""
        set(value) {
            field = value
            binding.valueText.text = value
        }
    /**
     * Only read in init; later assignments do not reach subtitleText.
     */
    var subtitle: String
    private var backgroundDrawable: Drawable
    private var style: Int

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.ic9, this, true
        )
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TextToolbar
        )
        // Without a background attribute the root falls back to plain white.
        backgroundDrawable = typedArray.getDrawable(0)
            ?: ColorDrawable(Color.WHITE)
        title = typedArray.getString(3) ?: ""
        subtitle = typedArray.getString(1) ?: ""
        style = typedArray.getInt(2, 0)
        binding.apply {
            valueText.text = title
            subtitleText.text = subtitle
            rootLayout.background = backgroundDrawable
            // Only style 1 restyles the views; any other value keeps the layout's own colours and
            // no icon.
            when (style) {
                1 -> {
                    valueText.setTextColorById(R.color.hf5)
                    subtitleText.setTextColorById(R.color.hf5)
                    titleText.setTextColorById(R.color.hf5)
                    val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.phk)
                    // setCompoundDrawables draws with the bounds exactly as given, so they are
                    // first set to the drawable's minimum size instead of the empty default.
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    titleText.setCompoundDrawables(drawable, null, null, null)
                }
            }
        }
        // Recycled only after every attribute has been read.
        typedArray.recycle()
    }

    fun setBackClickListener(listener: View.OnClickListener) {
        binding.titleText.setOnClickListener(listener)
    }
    fun setMenuClickListener(listener: View.OnClickListener) {
        binding.subtitleText.setOnClickListener(listener)
    }

    /**
     * Uses the same titleText as setBackClickListener, so whichever of the two is called last owns
     * the click.
     */
    fun showBack(show: Boolean, onBack: () -> Unit) {
        binding.titleText.visibility = if (show) View.VISIBLE else View.GONE
        binding.titleText.setOnClickListener { onBack() }
    }

}
