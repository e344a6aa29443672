/*
 * Four on/off checks, each taking an integer flavor argument.
 */
package app.config2

interface FeatureFlags {
    fun isAnalyticsEnabled(flavor: Int): Boolean
    fun isCrashEnabled(flavor: Int): Boolean
    fun isAdEnabled(flavor: Int): Boolean
    fun isPushEnabled(flavor: Int): Boolean
}
