/*
 * Logs each ad result and, only when the status is LOAD_END, stores a Resource in the view model's
 * visibilityLiveData, which ends any pending awaitResult poll.
 */
package app.auth.viewmodel

import app.ad.state.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.clean.model.Consumer2
import app.clean.model.Resource
import app.lock.task.DiagnosticsConfig
import ad.loader.AdManager
import strings.decode.StringDecoder

/** 广告状态观察者，广告就绪时把是否可展示写入 visibilityLiveData */
class ResultObserver<T>(private val viewModel: AuthViewModel,val tag: String) : Consumer2<T> {
    override fun accept(message: T) {
        val result = message as AdResult<*>
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (89 xor bytes[0].toInt()).toByte()
        DiagnosticsConfig.getInstance().d( "${AuthViewModel.TAG} ${String(bytes, Charsets.UTF_8)}$result")
        if (result.status == AdStatus.LOAD_END) {
            // The stored data is AdManager.cancel(tag), the same call submit uses for readiness.
            // Assigning value goes through LiveData.setValue, which must run on the main thread.
            viewModel.visibilityLiveData.value = Resource(0, StringDecoder.decode(byteArrayOf(), 168), AdManager.getInstance().cancel(tag))
        }
    }
}
