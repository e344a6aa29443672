/*
 * Mirrors the six lifecycle callbacks with empty defaults, so an implementer overrides just the
 * events it needs; CommonUtils2 adds one to a Lifecycle through a wrapper.
 */
package util.lifecycle

import androidx.lifecycle.LifecycleOwner

interface ObscureDefaultLifecycleObserver {
    fun onCreate(owner: LifecycleOwner) {}
    fun onStart(owner: LifecycleOwner) {}
    fun onResume(owner: LifecycleOwner) {}
    fun onPause(owner: LifecycleOwner) {}
    fun onStop(owner: LifecycleOwner) {}
    fun onDestroy(owner: LifecycleOwner) {}
}
