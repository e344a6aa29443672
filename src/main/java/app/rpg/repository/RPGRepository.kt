/*
 * Puts a remote API, a local user store and a Room database behind methods that return Flows of
 * Resource.Success or Resource.Failure. One shared instance is created lazily and reached through
 * getInstance. Its API client, store, database and group chat repository are also lazy, so none of
 * them is built until first use. Every flow runs its body on Dispatchers.IO through flowOn. The
 * flows with inline catch blocks turn upstream exceptions into a Failure emission and log them
 * only when CommonUtils2.isLoggable(1) is true. The last five methods hand their bodies and error
 * handling to separate invokable helpers.
 */
package app.rpg.repository

import android.os.SystemClock
import androidx.room.Room
import app.chat.group.flow.ChatRepository
import app.chat.local.store.LocalStore
import app.message.data.AwardRecord
import app.message.data.MessageEntity
import app.message.data.LoginRequest
import app.message.data.RedTicketInfo
import app.message.data.UserInfo
import app.chat.model.WalletRequest
import app.chat.network.api.RedPackApi
import app.chat.network.api.RetrofitHolder
import com.mc.cpyr.rgp.model.repo.impl.GroupChatImpl
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import base.app.core.AppComponentHolder
import app.clean.model.Resource
import lib.codec.ByteStringDecoder
import lib.common.log.Logger
import lib.utils.CommonUtils2
import text.codec.TextDecoder

class RPGRepository {
    val localStore by lazy { LocalStore }
    val remoteSource: RedPackApi by lazy { RetrofitHolder.api }

    /**
     * Reading groupChat for the first time also builds db, because the repository is created with
     * it.
     */
    val groupChat: ChatRepository by lazy { GroupChatImpl(remoteSource, db) }

    /**
     * fallbackToDestructiveMigration drops and recreates the tables when the schema version
     * doesn't match, so stored rows are lost. Multi-instance invalidation shares table change
     * notifications with other processes that open the same file.
     */
    val db: AppDataBase by lazy {
        Room.databaseBuilder(
            AppComponentHolder.baseAppComponent.applicationProvider.get(),
            AppDataBase::class.java,
            TextDecoder.decode(byteArrayOf(), 111)
        ).enableMultiInstanceInvalidation()
            .fallbackToDestructiveMigration()
            .build()
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * create a single repository.
         */
        val instanceHolder = lazy { RPGRepository() }
        fun getInstance(): RPGRepository = instanceHolder.value
    }

    /**
     * The stored profile is updated only when the remote bind succeeds and local data already
     * exists. If the store is empty, Success is still emitted and nothing is saved.
     */
    fun bindWx(nickName: String, openId: String, head: String): Flow<Resource<*>> = flow<Resource<*>> {
        val reqBody = LoginRequest(head, nickName, openId).getSignature()
        val response = remoteSource.bindWx(reqBody)
        //远程更新 成功
        if (response.isOk() && response.hasData()) {
            val localStoreData = localStore.load()
            if (localStoreData != null) {
                localStoreData.setOpenid(openId)
                localStoreData.setNickName(nickName)
                localStoreData.setHead(head)
                localStore.save(localStoreData)
            }
            // If data is null here, the !! throws and the catch block below turns it into a
            // Failure.
            emit(Resource.Success(response.data!!))
        } else {
            emit(Resource.Failure<Any>(response.message))
        }
    }.catch {
        // catch only sees exceptions from upstream, and it may emit a replacement value before the
        // flow completes.
        if (CommonUtils2.isLoggable(1)) {
            Logger.create(ByteStringDecoder.decode(byteArrayOf(), 57) + FlowCollector::class.java.simpleName)
                .log(it.message?.toString())
        }
        emit(Resource.Failure<Any>(TextDecoder.decode(byteArrayOf(), 31)))
    }.flowOn(Dispatchers.IO)

    fun getSession(): Flow<Resource<*>> = flow<Resource<*>> {

        // Exceptions from load or the network call end up here as a Failure carrying the exception
        // message. The outer catch handles only throwables that aren't Exception subclasses.
        try {
            val localStoreData = localStore.load()
            if (localStoreData == null) {
                emit(Resource.Failure<Any>("没有数据可以获取"))
            } else {
                // A stored record without an openid still sends a request, signed with the literal
                // text "null".
                val reqBody = WalletRequest(localStoreData.getOpenid() ?: "null").getSignature()
                val response = remoteSource.getSession(reqBody)

                // A null response is reported as a Failure with an empty message rather than as an
                // exception.
                if (response != null ) {
                    if (response.isOk() && response.data != null) {
                        emit(Resource.Success(response.data!!))
                    } else {
                        // 请求结果不ok
                        emit(Resource.Failure<Any>(response.message))
                    }
                } else {
                    // API 返回的结果为空
                    emit(Resource.Failure<Any>(""))
                }
            }
        } catch (e: Exception) {
            emit(Resource.Failure<Any>(e.message?.toString()))
        }
    }.catch {
        if (CommonUtils2.isLoggable(1)) {
            Logger.create(FlowCollector::class.java.simpleName).log(it.message?.toString())
        }
        emit(Resource.Failure<Any>("SessionCollecter: $it"))
    }.flowOn(Dispatchers.IO)


    fun getWallet(): Flow<Resource<*>> = flow<Resource<*>> {
        // With no stored data, loginResult is null and orEmpty is passed in place of a signature.
        // A stored record with a null openid makes !! throw, and catch handles it.
        val loginResult = localStore.load()?.let {
            WalletRequest(it.getOpenid()!!).getSignature()
        }
        remoteSource.getWallet(loginResult.orEmpty()).let { res ->
            if (res != null && res.isOk() && res.data != null) {
                emit(Resource.Success(res.data!!))
            } else {
                // Throwing sends a bad result through catch. For example, a message "expired"
                // becomes the Failure "accountList: java.lang.IllegalStateException: expired".
                throw IllegalStateException(res?.message)
            }
        }
    }.catch {
        if (CommonUtils2.isLoggable(1)) {
            Logger.create(FlowCollector::class.java.simpleName).log(it.message?.toString())
        }
        emit(Resource.Failure<Any>("accountList: $it"))
    }.flowOn(Dispatchers.IO)


    /**
     * Wraps the two arguments in a Pair as Success without doing any I/O.
     */
    fun submit(first: String, second: String): Flow<Resource<*>> = flow<Resource<*>> {
        emit(Resource.Success(Pair(first, second)))
    }.catch {
        if (CommonUtils2.isLoggable(1)) {
            Logger.create(FlowCollector::class.java.simpleName).log(it.message?.toString())
        }
        emit(Resource.Failure<Any>(it.message))
    }.flowOn(Dispatchers.IO)


    fun getGroupInfoList(groupId: Int): Flow<Resource<*>> = flow<Resource<*>> {
        val roomResult = db.groupInfoDao().getByGroupId(groupId)
        // An empty query result becomes a Failure instead of an empty Success list.
        if (roomResult.isNotEmpty()) {
            //room db 不为空
            emit(Resource.Success(roomResult))
        } else {
            emit(Resource.Failure<Any>(ByteStringDecoder.decode(byteArrayOf(), 186)))
        }
    }.catch {
        if (CommonUtils2.isLoggable(1)) {
            Logger.create(ByteStringDecoder.decode(byteArrayOf(), 20) + FlowCollector::class.java.simpleName)
                .log(it.message?.toString())
        }
        emit(Resource.Failure<Any>(ByteStringDecoder.decode(byteArrayOf(), 217)))
    }.flowOn(Dispatchers.IO)



    // messages of the chat database, picked at random (the red packet's award list)
    fun queryMessage(num: Int): Flow<Resource<List<MessageEntity>>> =
        flow<Resource<List<MessageEntity>>> { emit(Resource.Success(db.msgDao().getRandomMessages(num))) }
            .catch { emit(Resource.Failure(it.message)) }.flowOn(Dispatchers.IO)

    /**
     * UserInfoFlow gets this repository and the collector and does the emitting.
     * UserInfoErrorHandler gets the collector and the throwable.
     */
    fun fetchUserInfo(): Flow<Resource<UserInfo>> = flow<Resource<UserInfo>> { UserInfoFlow(this@RPGRepository).invoke(this) }
        .catch { UserInfoErrorHandler().invoke(this, it) }.flowOn(Dispatchers.IO)

    /**
     * The element type is Any?, so callers must check for themselves what UserInfoLambda emits.
     */
    fun login(openid: String, head: String, nickName: String): Flow<Any?> =
        flow<Any?> { UserInfoLambda(this@RPGRepository, openid, head, nickName)(this) }
            .catch { UserInfoErrorLambda()(this, it) }.flowOn(Dispatchers.IO)

    /**
     * WalletBalanceFlow emits RedTicketInfo resources, and WalletBalanceErrorHandler handles any
     * failures.
     */
    fun observeGroups(): Flow<Resource<RedTicketInfo>> = flow<Resource<RedTicketInfo>> { WalletBalanceFlow(this@RPGRepository).invoke(this) }
        .catch { WalletBalanceErrorHandler().invoke(this, it) }.flowOn(Dispatchers.IO)

    /**
     * ecpm and scene are passed through to QuickAwardFlow unchanged.
     */
    fun quickAward(ecpm: String, scene: String): Flow<Resource<AwardRecord>> =
        flow<Resource<AwardRecord>> { QuickAwardFlow(this@RPGRepository, ecpm, scene).invoke(this) }
            .catch { QuickAwardErrorHandler().invoke(this, it) }.flowOn(Dispatchers.IO)

    /**
     * type, userType and amount go to WithdrawLambda as strings. The emitted values are untyped.
     */
    fun withdraw(type: String, userType: String, amount: String): Flow<Any?> =
        flow<Any?> { WithdrawLambda(this@RPGRepository, type, userType, amount)(this) }
            .catch { WithdrawErrorLambda()(this, it) }.flowOn(Dispatchers.IO)
}
