/*
 * Process-wide mutable holders for a Context, which is null until set, and a debug flag. Java
 * callers reach both through static accessors.
 */
package common.state

import android.content.Context

object AppState {
    @JvmStatic
    var context: Context? = null

    @JvmStatic
    var debug: Boolean = false
}
