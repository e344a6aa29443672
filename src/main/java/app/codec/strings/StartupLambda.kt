/*
 * Callback for a possibly null remote config. When a config is present, it launches a delayed
 * fetch and posts the config; otherwise it stamps the update time and launches verification on the
 * global coroutine scope.
 */
package app.codec.strings

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StartupLambda(val ref: Ref.ObjectRef<*>) : (RemoteConfig?) -> Unit
{
    override fun invoke(config: RemoteConfig?)
    {
        if (config != null && config.hasConfig())
        {
            GlobalScope.launch { delayedFetch() }
            OnlineConfig.postConfig(config)
        }
        else
        {
            OnlineConfig.updatedAt.setValue(System.currentTimeMillis())
            GlobalScope.launch { verifyConfig(this@StartupLambda) }
        }
    }
}
