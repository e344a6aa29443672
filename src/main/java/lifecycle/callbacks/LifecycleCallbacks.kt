/*
 * Marker interface that lets implementers receive lifecycle events through the default no-op
 * callbacks of DefaultLifecycleObserver.
 */
package lifecycle.callbacks

import androidx.lifecycle.DefaultLifecycleObserver

interface LifecycleCallbacks : DefaultLifecycleObserver
