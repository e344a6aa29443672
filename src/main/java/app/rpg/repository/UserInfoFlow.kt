/*
 * Fetches the user profile, using an authenticated getUser call when the locally stored user is
 * logged in and a guest login from device info otherwise. On an OK response with data it updates
 * the red-ticket Counter, sets group-chat notifications, caches the user locally and emits
 * Success; otherwise it emits Failure with the response message.
 */
package app.rpg.repository

import app.counter.Counter
import app.message.data.DeviceInfo
import app.message.data.UserAuthRequest
import app.message.data.UserInfo
import app.clean.model.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用户信息流程类
 *
 * 负责获取用户信息，处理登录状态、本地缓存和远程数据的同步。
 */
class UserInfoFlow(private val repository: GameRepository) {
    /**
     * 执行获取用户信息的操作
     *
     * @param collector 数据流收集器
     */
    suspend fun invoke(collector: FlowCollector<Resource<UserInfo>>) {

        // A null from localStore.load() counts as not logged in, so having no cached user leads to
        // the guest-login path.
        val response =
            if (repository.localStore.load()?.isLoggedIn() == true) {
                repository.remoteSource.getUser(UserAuthRequest().getSignature())
            } else {
                repository.remoteSource.guestLogin(DeviceInfo().getSignature())
            }
        if (response.isOk() && response.hasData()) {
            Counter.count.postValue((response.data as UserInfo).getRedTicket())
            // Notifications are enabled only when the response marks the user as new, and disabled
            // otherwise.
            repository.groupChat.setNotifyEnabled((response.data as UserInfo).isNew())
            // Saving comes before the emit, so the cache already holds the new user when
            // collectors receive it.
            repository.localStore.save(response.data!!)
            collector.emit(Resource.Success(response.data!!))
        } else {
            collector.emit(Resource.Failure(response.message))
        }
    }
}
