/*
 * Checks whether the fixed tag may log at a given level, and adds a lifecycle observer to a
 * Lifecycle through a wrapper.
 */
package util.common

import android.util.Log
import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import util.lifecycle.ObscureDefaultLifecycleObserver

object CommonUtils2 {
    private const val TAG = "CommonUtils2"

    /**
     * level is an offset from VERBOSE (2): 0 checks VERBOSE, 1 checks DEBUG (3), 4 checks ERROR
     * (6).
     */
    fun isLoggable(level: Int) = Log.isLoggable(TAG, Log.VERBOSE + level)

    fun isLogEnabled(level: Int) = isLoggable(level)

    fun addObscureObserver(lifecycle: Lifecycle, observer: ObscureDefaultLifecycleObserver) =
        lifecycle.addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
}
