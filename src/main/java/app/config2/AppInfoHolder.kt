/*
 * Keeps a single AppInfo: trySet stores it only while empty and returns false afterwards.
 */
package app.config2

import java.util.concurrent.atomic.AtomicReference

object AppInfoHolder {
    private val instance = AtomicReference<AppInfo>()

    fun trySet(value: AppInfo): Boolean {
        return instance.compareAndSet(null, value)
    }
}
