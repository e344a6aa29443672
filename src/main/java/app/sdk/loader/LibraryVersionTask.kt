/*
 * Returns Logger.defaultConfig() on each call and serves as SdkOptions' default factory.
 */
package app.sdk.loader

import app.platform.logging.Logger
import java.util.concurrent.Callable

object LibraryVersionTask : Callable<Logger.Config> {

    override fun call(): Logger.Config = Logger.defaultConfig()
}
