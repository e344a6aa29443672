/*
 * Implements FeatureFlags with every check returning false, whatever type code is passed in.
 */
package app.di.provider

import app.config2.FeatureFlags

/*** 空实现 - 默认策略：全部关闭 */

internal class NoOpFeatureFlags : FeatureFlags 
{

    override fun isAdEnabled(adType: Int): Boolean = false
    override fun isCrashEnabled(crashType: Int): Boolean  = false
    override fun isPushEnabled(pushType: Int): Boolean  = false
    override fun isAnalyticsEnabled(eventType: Int): Boolean  = false
}
