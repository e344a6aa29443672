/*
 * Holds the auth page's popup parameters and ad-readiness state. It reports an ad event when an ad
 * key is submitted and builds the parameter maps that the dispatcher consumers broadcast. It also
 * lets a coroutine wait until a readiness result lands in visibilityLiveData. ResultObserver
 * writes that LiveData when an ad finishes loading, and awaitResult polls it, so the wait ends
 * only after such a write or the timeout. params must be assigned before any method that reads it
 * is called.
 */
package app.auth.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.clean.model.Resource
import app.lock.task.DiagnosticsConfig
import app.storage3.EventReporter
import app.tabs2.PageTab
import ad.loader.AdConfigBuilder
import ad.loader.AdManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import app.base2.BaseViewModel
import popup.flow.PopupParams
import strings.decode.StringDecoder
import text.mask.TextUnmasker
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Auth 页面 ViewModel
 *
 * 维护页面参数与广告就绪状态，负责广告事件上报以及等待广告结果。
 */
class AuthViewModel : BaseViewModel(){
    companion object {
        @JvmField
        val TAG: String = run {
            val bytes = byteArrayOf()
            // 每个字节与前一字节异或还原，首字节与固定值异或
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (152 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    lateinit var repository : PageTab

    /**
     * Source of flowKey, fromPage, stepAd1, stepAd2 and buildParams(). Because it is lateinit,
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var params : PopupParams

    val results = MutableLiveData<List<Any>>()
    val resultCode = MutableLiveData<Int>()
    /** 广告就绪结果，有值后 awaitResult 返回 */
    val visibilityLiveData = MutableLiveData<Resource<Boolean>>()
    /** 标记 Activity 是否已通过 finishWithFlag 结束 */
    val finished = AtomicBoolean(false)

    /**
     * 记录广告并上报事件
     * @param activity Activity 用于取生命周期状态
     * @param key 广告位 key
     * @return true 表示广告已加载就绪，false 表示尚未就绪
     */
    fun submit(activity: FragmentActivity, key:String): Boolean {
        // The result of AdManager.cancel(key) serves both as the flag that picks the event type
        // and as the return value.
        val ready = AdManager.getInstance().cancel(key)
        val eventKey = params.flowKey
        val eventType = if(ready)TextUnmasker.unmask(byteArrayOf(), 98) else TextUnmasker.unmask(byteArrayOf(), 183)
        AdConfigBuilder.instance.findAdInfo(key)
        val extra = TextUnmasker.unmask(byteArrayOf(), 74)
        // The env value depends on whether the activity is RESUMED at the moment of the call, not
        // on the ad state.
        val env = if(activity.lifecycle.currentState == Lifecycle.State.RESUMED)TextUnmasker.unmask(byteArrayOf(), 83) else StringDecoder.decode(byteArrayOf(), 7)
        EventReporter.report(eventKey,eventType,key,extra,env)
        return ready
    }

    /**
     * 标记完成并关闭 Activity
     * @param activity Activity 用于调用 finish
     */
    fun finishWithFlag(activity: FragmentActivity) {
        // compareAndSet only changes false to true, so repeated calls leave the flag true while
        // still calling finish each time.
        finished.compareAndSet(false, true)
        activity.finish()
    }

    /**
     * 构造广告请求参数（包含页面公共参数）
     * @param key 广告位 key
     * @return 完整的请求参数映射
     */
    fun buildRequestParams(key: String): Map<String, String> {
        // Copying into a mutable map lets the key be added without touching the map that
        // buildParams returned. An existing entry under the same name is overwritten with key.
        val buildParams = params.buildParams()
        val generateParams = buildParams.toMutableMap()
        generateParams[StringDecoder.decode(byteArrayOf(), 0)] = key
        return generateParams
    }

    /**
     * Returns the common params without the ad key entry that buildRequestParams adds.
     */
    fun getHeaders(): Map<String, String> {
        return params.buildParams()
    }

    /**
     * 检查主要文案是否有效（非空、非 null）
     * @return true 表示文案可用
     */
    fun hasPrimaryText(): Boolean {
        val primary = params.stepAd2
        // Null and empty both count as missing, while any non-empty value counts as present; for
        // example, a single space gives true.
        return !(primary == null || primary.isEmpty())
    }
    /**
     * 检查辅助文案是否有效（非空、非 null）
     * @return true 表示文案可用
     */
    fun hasSecondaryText(): Boolean {
        // Same rule as hasPrimaryText, applied to stepAd1.
        val secondary = params.stepAd1
        return !(secondary == null || secondary.isEmpty())
    }

    /**
     * 挂起等待广告结果（协程版本）
     * @param timeout 超时时间（毫秒）
     * @return true 表示已收到广告结果，false 表示超时
     */
    suspend fun awaitResult(timeout: Long): Boolean {

        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (104 xor bytes[0].toInt()).toByte()
        DiagnosticsConfig.getInstance().d( "$TAG ${String(bytes, Charsets.UTF_8)}$timeout")

        // withTimeoutOrNull yields null on timeout, and the elvis turns that into false. For
        // example, with timeout 250 and no result, the loop checks at about 0, 100 and 200 ms and
        // then returns false. Any non-null value ends the wait, even a Resource whose data is
        // false.
        return withTimeoutOrNull(timeout) {
            // 每 100ms 轮询一次，直到有结果
            while (visibilityLiveData.value == null) {
                // delay is cancellable, which lets the timeout interrupt the loop between checks.
                delay(100L)
            }
            true
        } ?: false
    }
}
