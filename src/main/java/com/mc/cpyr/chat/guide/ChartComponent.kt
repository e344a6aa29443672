/*
 * Supplies a popup item that inflates the chart guide layout and reports fixed size, gravity and
 * offset values, registering itself on the owner's lifecycle when constructed.
 */
package com.mc.cpyr.chat.guide

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import net.kandroidrz.pfpctseasy.hb.R
import app.popup.item.PopupItem

class ChartComponent(var lifecycleOwner: LifecycleOwner) : PopupItem, LifecycleObserver {
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @SuppressLint("InflateParams")
    override
    fun inflateView(inflater: LayoutInflater): View {
        // Inflated without a parent, so the popup host decides the layout params.
        return inflater.inflate(R.layout.component_chart_guide, null, false)
    }
    override val width: Int
        get() = 4
    override val height: Int
        get() = 0
    override val gravity: Int
        get() = -80
    override val offset: Int
        get() = 48
}
