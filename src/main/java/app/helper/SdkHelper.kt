/*
 * Decides when SDK setup may run and performs it. initSdk proceeds only when the ad config
 * LiveData holds a value and the online config timestamp is non-negative, unless forceInit skips
 * both checks. On success it stores the current time, fires and clears resultSubject, and cancels
 * pendingJob, so both fields must be set before the first successful call. getDelayMillis picks
 * the wait before a forced init.
 */
package app.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import base.app.core.AppComponentHolder.baseAppComponent
import app.clean.model.Consumer2
import app.codec.strings.OnlineConfig
import app.crypto.bytes.ByteStringDecoder
import app.crypto.text.TextDecoder
import app.diagnostics.AppLogger
import app.storage.KeyValueStore
import ad.loader.AdConfigBuilder
import kotlinx.coroutines.Job

class SdkHelper private constructor() {

  companion object {
    private val instanceLazy = lazy { SdkHelper() }
    val instance: SdkHelper get() = instanceLazy.value

    init {
      TextDecoder.decode(byteArrayOf(), 7)
    }
  }

  var resultSubject: Consumer2<Boolean>? = null
  var pendingJob: Job? = null

  fun initSdk(from: String, forceInit: Boolean = false): Boolean {
    AppLogger.debug(ByteStringDecoder.decode(byteArrayOf(), 78), "${ByteStringDecoder.decode(byteArrayOf(), 84)}$from${TextDecoder.decode(byteArrayOf(), 56)}$forceInit")

    // The forced path, used by runSdkInit after its delay, skips both readiness checks.
    if(!forceInit){
      // 广告配置与在线配置都就绪后才初始化
      val isReady = if (AdConfigBuilder.instance.adLiveData.value == null) {
        AppLogger.debug(TextDecoder.decode(byteArrayOf(), 158), TextDecoder.decode(byteArrayOf(), 106))
        false
      } else {
        val updatedAt = OnlineConfig.updatedAt.value
        // A null timestamp fails the check, as does a negative one: updatedAt = 0 passes, -1
        // fails.
        if (updatedAt != null && updatedAt >= 0L) {
          true
        } else {
          AppLogger.debug(TextDecoder.decode(byteArrayOf(), 85), TextDecoder.decode(byteArrayOf(), 145) + updatedAt + TextDecoder.decode(byteArrayOf(), 152))
          false
        }
      }
      if (!isReady){
        return false
      }
    }

    AppLogger.debug(ByteStringDecoder.decode(byteArrayOf(), 15), ByteStringDecoder.decode(byteArrayOf(), 160))
    KeyValueStore.getInstance().mmkv.encode(TextDecoder.decode(byteArrayOf(), 152), System.currentTimeMillis())
    // Clearing after use means a later successful call notifies nobody and cancels nothing.
    resultSubject?.accept(true)
    resultSubject = null
    pendingJob?.cancel()
    pendingJob = null
    return true
  }

  fun getDelayMillis(): Long {
    val isNetworkAvailable = isNetworkAvailable()
    if (!isNetworkAvailable) return 0
    val readTime = KeyValueStore.getInstance().mmkv.decodeLong(ByteStringDecoder.decode(byteArrayOf(), 23), 0L)
    // With a network, a stored value below 1000 (including the default 0 for a missing key) gives
    // 10000 ms, otherwise 3000 ms. Offline returns 0, so the wait is skipped.
    return if (readTime < 1000) 10000L else 3000L
  }

  private fun isNetworkAvailable(): Boolean {
    val componentImpl = baseAppComponent
    val applicationProvider = componentImpl.applicationProvider
    val application = applicationProvider.get()
    return try {
      val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Only cellular, Wi-Fi or Ethernet transports count; any exception from the system service
        // yields false.
        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
      } else {
        val networkInfo = connectivityManager.activeNetworkInfo
        networkInfo?.isConnected == true
      }
    }catch (e: Exception) {
      e.printStackTrace()
      false
    }
  }
}
