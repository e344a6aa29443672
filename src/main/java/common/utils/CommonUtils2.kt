/*
 * Small UI helpers for main-thread Handlers, lifecycle observer registration and short toasts.
 */
package common.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import lifecycle.callbacks.LifecycleCallbacks

object CommonUtils2 {
    /**
     * Neither the fragment nor the activity argument affects the result. Each call returns a new
     * Handler on the main looper.
     */
    fun getHandler(fragment: Fragment) = Handler(Looper.getMainLooper())

    fun uiThreadAgent(activity: Activity) = Handler(Looper.getMainLooper())

    fun addLifecycleCallbacks(lifecycle: Lifecycle, callbacks: LifecycleCallbacks) = lifecycle.addObserver(callbacks)

    /**
     * requireContext throws when the fragment is not attached, so this works only while it is
     * attached.
     */
    fun showMessage(fragment: Fragment, message: String) = showMessage(fragment.requireContext(), message)

    /**
     * Shows message for the short toast duration.
     */
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
