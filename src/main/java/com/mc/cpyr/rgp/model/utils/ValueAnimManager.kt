/*
 * Ties one lazily created ValueAnimator to a lifecycle: it registers itself as an observer at
 * construction and cancels the animator once the owner is destroyed.
 */
package com.mc.cpyr.rgp.model.utils

import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ValueAnimManager(val owner: LifecycleOwner) : DefaultLifecycleObserver {
    val animator by lazy { ValueAnimator() }

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) = clearAnim()

    fun clearAnim() = animator.cancel()
}
