package com.mc.cpyr.rgp.model.utils

import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class ValueAnimManager(val owner: LifecycleOwner) : DefaultLifecycleObserver {
    val animator by lazy { ValueAnimator() }

    init {
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearAnim() = animator.cancel()
}
