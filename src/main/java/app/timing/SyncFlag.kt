/*
 * Holds one private atomic boolean that starts out false.
 */
package app.timing

import java.util.concurrent.atomic.AtomicBoolean

class SyncFlag {
    private val _fetchTimeServerUrl: AtomicBoolean = AtomicBoolean(false)
}
