/*
 * Returns a fixed decoded name on each call and serves as SdkOptions' default nameProvider.
 */
package app.sdk.loader

import app.text.ByteStringDecoder
import java.util.concurrent.Callable

object NameTask : Callable<String> {

    override fun call(): String = ByteStringDecoder.decode(byteArrayOf(), 59)
}
