/*
 * Forwards the reason extra of each close-system-dialogs broadcast to a Callback while registered.
 * observeLifecycle registers the receiver on an activity and subscribes to that activity's
 * lifecycle. On destroy it unregisters and forgets the activity.
 */
package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Reports the home and recent-apps keys (the reason of ACTION_CLOSE_SYSTEM_DIALOGS) while its activity lives. */
class KHReceiver(val tag: String, private val callback: Callback) : BroadcastReceiver(), DefaultLifecycleObserver {

    /**
     * Uses an empty tag.
     */
    constructor(callback: Callback) : this("", callback)

    interface Callback {
        fun onAction(action: String)
    }

    /**
     * Non-null exactly while registered, so it doubles as the guard against registering twice.
     */
    private var context: Context? = null

    fun observeLifecycle(activity: ComponentActivity) {
        if (context != null) return
        context = activity
        ContextCompat.registerReceiver(activity, this, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), ContextCompat.RECEIVER_EXPORTED)
        activity.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        context?.unregisterReceiver(this)
        // Clearing it lets a later observeLifecycle call register again.
        context = null
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
        // A broadcast without a reason extra returns without calling back.
        callback.onAction(intent.getStringExtra("reason") ?: return)
    }
}
