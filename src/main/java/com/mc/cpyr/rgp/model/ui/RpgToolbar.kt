/*
 * Custom toolbar view that inflates its data-bound layout into itself when constructed and lets
 * callers set the title, show or hide an action area with its click listener, and reach a counter
 * TextView.
 */
package com.mc.cpyr.rgp.model.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.shared.app.game.model.databinding.AppSettings
import net.kandroidrz.pfpctseasy.hb.R
import runtime.guard.strings.core.codec.text.TextDecoder

class RpgToolbar(context: Context, attr: AttributeSet?) : FrameLayout(context, attr, 0) {

    private var binding: AppSettings

    init {
        val inflater = context.getSystemService(TextDecoder.decode(byteArrayOf(), 215)) as LayoutInflater
        // attachToRoot true adds the inflated layout as a child of this FrameLayout, so every
        // bound view sits inside the toolbar.
        binding = DataBindingUtil.inflate(inflater, R.layout.v9e, this, true)
    }

    fun setTitle(name: String) {
        binding.titleText.text = name
    }

    fun setActionVisible(isShow: Boolean, listener: OnClickListener) {
        if (isShow) binding.clickArea.visibility = VISIBLE
        else binding.clickArea.visibility = GONE
        binding.clickArea.setOnClickListener(listener)
    }

    fun getRedNumTextView(): TextView = binding.redNum
}
