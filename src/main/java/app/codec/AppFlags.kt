/*
 * Holds one volatile on/off flag; current is a shared instance that starts disabled.
 */
package app.codec

class AppFlags(@Volatile var enabled: Boolean = false) {
    fun isEnabled(): Boolean = enabled

    companion object {
        // the flags in force
        @JvmStatic
        val current = AppFlags()
    }
}
