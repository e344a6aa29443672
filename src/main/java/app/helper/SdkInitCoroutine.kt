/*
 * Waits getDelayMillis() in the calling coroutine, then forces initSdk; cancelling that coroutine
 * during the delay prevents the forced init.
 */
package app.helper

import app.diagnostics.AppLogger
import app.crypto.text.TextDecoder
import kotlinx.coroutines.delay

suspend fun SdkHelper.runSdkInit() {
  val delayMillis = this.getDelayMillis()
  AppLogger.debug(TextDecoder.decode(byteArrayOf(), 205), TextDecoder.decode(byteArrayOf(), 135) + delayMillis)
  delay(delayMillis)
  this.initSdk(TextDecoder.decode(byteArrayOf(), 190), true)
}
