/*
 * Shows either a loading indicator or a group holding an icon, a tip text and a button, turning
 * one off whenever the other is on. Styled attributes set the first state: the tip, which falls
 * back to a string resource, an optional icon loaded through Glide, and whether loading shows.
 * setLoadingVisible, setTips and setIcon change these afterwards, and button taps go to a listener
 * object built around this view.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getDrawableOrThrow
import androidx.databinding.DataBindingUtil
import app.common.utils.CommonUtils2
import app.ui.binding3.BindingBase
import app.ui.listeners.EmptyViewClickListener
import net.kandroidrz.pfpctseasy.hb.R

class EmptyView(context: Context, set: AttributeSet?) : ConstraintLayout(context, set, 0) {

    private var binding: BindingBase
    private var icon: Drawable? = null
    private var tips = ""
    private var loading = false

    lateinit var btnClickListener: OnClickListener


    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.ush, this, true)
        binding.button.setOnClickListener(EmptyViewClickListener(this@EmptyView))

        val t = context.obtainStyledAttributes(set, R.styleable.EmptyView)
        tips = t.getString(1) ?: context.getString(R.string.ky2)
        // getDrawableOrThrow throws when attribute 2 is unset, so the catch yields null and the
        // Glide load below is skipped.
        icon = try { t.getDrawableOrThrow(2) } catch (e: Exception) { null }
        loading = t.getBoolean(0, false)
        t.recycle()

        icon?.let { drawable ->
            CommonUtils2.glideWith(binding.iconView).asDrawable().load(drawable).into(binding.iconView)
        }


        binding.loadingView.visibility = if(loading){
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.group.visibility = if(loading){
            View.GONE
        } else {
            View.VISIBLE
        }
        setTips(tips)
    }


    fun setLoadingVisible(visible: Boolean){
        binding.loadingView.visibility = if(visible){
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.group.visibility = if(visible){
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun setTips(text: String){
        binding.tipsText.text = text
    }

    /**
     * Sets the resource directly, without Glide, and replaces any icon loaded at init.
     */
    fun setIcon(@DrawableRes resId: Int){
        binding.iconView.setImageResource(resId)
    }
}
