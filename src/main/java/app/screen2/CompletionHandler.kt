/*
 * Handles the completion cause for one registered task entry. A CancellationException only logs;
 * any other cause, including null, logs and removes the entry from the registry's task stack.
 */
package app.screen2

import codec.TextDecoder
import logging.Logger
import text.decode.ByteStringDecoder
import java.util.concurrent.CancellationException

class CompletionHandler(
    val registry: JobRegistry,
    val entry: JobRegistry.TaskEntry
) : (Throwable?) -> Unit {

  override fun invoke(cause: Throwable?) {
    if (cause is CancellationException) {
      Logger.get(ByteStringDecoder.decode(byteArrayOf(), 34)).log(TextDecoder.decode(byteArrayOf(), 102))
    } else {
      Logger.get(ByteStringDecoder.decode(byteArrayOf(), 127)).log(TextDecoder.decode(byteArrayOf(), 208))
      registry.tasks.remove(entry)
    }
  }
}
