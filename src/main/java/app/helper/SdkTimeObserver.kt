/*
 * Attempts initSdk on every emission, null included, subject to initSdk's readiness checks.
 */
package app.helper

import androidx.lifecycle.Observer
import app.crypto.bytes.ByteStringDecoder

class SdkTimeObserver<T>(private val helper: SdkHelper) : Observer<T> {
  override fun onChanged(value: T) {
    helper.initSdk(ByteStringDecoder.decode(byteArrayOf(), 235))
  }
}
