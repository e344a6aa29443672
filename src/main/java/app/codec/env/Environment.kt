/*
 * Reports AppProxy.isActive, read fresh on each call to isActive.
 */
package app.codec.env

import app.core.AppProxy

object Environment {
    @JvmStatic
    fun isActive(): Boolean = AppProxy.isActive
}
