/*
 * Attempts initSdk only for non-null emissions; initSdk's own readiness checks still apply.
 */
package app.helper

import androidx.lifecycle.Observer
import app.crypto.bytes.ByteStringDecoder

class SdkStateObserver<T>(private val helper: SdkHelper) : Observer<T> {
  override fun onChanged(value: T) {
    value?.let { helper.initSdk(ByteStringDecoder.decode(byteArrayOf(), 184)) }
  }
}
