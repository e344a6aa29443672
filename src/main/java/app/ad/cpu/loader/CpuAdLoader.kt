package app.ad.cpu.loader

import android.content.Context
import app.base.log.Logger
import app.strings.ByteStringDecoder
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import lib.strings.TextDecoder
import java.util.LinkedList

class CpuAdLoader(private val context: Context, private val placementId: String) {
    var pageIndex = 1
    val pendingRequests = LinkedList<CpuAdSingle>()
    private val managerHolder = lazy {
        NativeCPUManager(context, placementId, adListener).also {
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }

    var fontSize: CpuLpFontSize = CpuLpFontSize.EXTRA_LARGE

    val cpuManager: NativeCPUManager by managerHolder

    val logger get() = Logger.withTag(TextDecoder.decode(byteArrayOf(), 52))

    init {
        logger.info(TextDecoder.decode(byteArrayOf(), 63) + placementId + ")")
    }

    private val adListener = object : NativeCPUManager.CPUAdListener {
        override fun onAdLoaded(list: MutableList<IBasicCPUData>) {
            logger.debug(TextDecoder.decode(byteArrayOf(), 44) + list.size)

            if (list.isNullOrEmpty()) {
                pollRequest()?.apply {
                    deliverResult(emptyList())
                }
                return
            }
            pollRequest()?.apply {
                deliverResult(list)
            }
        }

        override fun onAdError(message: String, code: Int) {
            val error = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 114))
                .append(message)
                .append(TextDecoder.decode(byteArrayOf(), 27))
                .append(code)
                .append(ByteStringDecoder.decode(byteArrayOf(), 227))
                .append(placementId)
                .toString()

            logger.error(error)
            pollRequest()?.let {
                val exception = BaiduAdException(error)
                val emitter = it.emitter
                if (emitter != null && !emitter.isDisposed) {
                    it.emitter?.apply {
                        observer.onError(exception)
                    }
                }
            }

        }

        override fun onVideoDownloadSuccess() {
        }

        override fun onLpCustomEventCallBack(map: HashMap<String, Any>?) {
            logger.info(TextDecoder.decode(byteArrayOf(), 203))
        }

        override fun onExitLp() {
            logger.info(TextDecoder.decode(byteArrayOf(), 120))
        }

        override fun onDisLikeAdClick(index: Int, s: String) {
            logger.info(TextDecoder.decode(byteArrayOf(), 99))
        }

        override fun onVideoDownloadFailed() {
            logger.error(TextDecoder.decode(byteArrayOf(), 18))
        }
    }

    private fun pollRequest(): CpuAdSingle? {
        synchronized(pendingRequests) {
            return try {
                pendingRequests.poll()
            } catch (e: Exception) {
                null
            }
        }.also {
            if (it == null) {
                logger.warn(ByteStringDecoder.decode(byteArrayOf(), 194))
            }
        }
    }

    class CpuAdSingle : Observable<List<IBasicCPUData>>() {
        var emitter: CpuAdEmitter? = null

        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val c = CpuAdEmitter(observer)
            observer.onSubscribe(c)
            emitter = c
        }


        fun deliverResult(data: List<IBasicCPUData>) {
            if (emitter!=null && !emitter!!.isDisposed) {
                emitter?.apply {
                    observer.onNext(data)
                    observer.onComplete()
                }
            }
        }

        inner class CpuAdEmitter(
            val observer: Observer<in List<IBasicCPUData>>
        ) : MainThreadDisposable(), Runnable {
            override fun onDispose() {
            }

            override fun run() {
            }

        }
    }
}
