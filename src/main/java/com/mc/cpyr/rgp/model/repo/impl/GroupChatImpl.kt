package com.mc.cpyr.rgp.model.repo.impl

import app.message.data.AuthParams
import app.message.data.MessageEntity
import app.message.data.SessionEntity
import app.message.data.SessionRequest
import app.chat.group.flow.ChatRepository
import app.chat.network.api.RedPackApi
import app.util4.ConstantsHolder
import app.chat.core.group.model.util.generateSignature
import app.chat.core.group.model.util.toMap
import app.common.base.kit.debug.log.Logger
import app.clean.model.Resource
import app.config.runtime.debug.CommonUtils2
import app.text.codec.string.bytes.decode.ByteStringDecoder
import com.mc.cpyr.rgp.model.data.MsgType
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import runtime.strings.codec.text.decode.support.TextDecoder

class GroupChatImpl(
    private val redPackApi: RedPackApi,
    private val appDataBase: AppDataBase
) : ChatRepository {

    // the chat's database, as GroupChatLoader reads it
    internal val database get() = appDataBase

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 99)
        }
    }

    override fun deleteSession(sessionId: String) {
        val scheduler = Schedulers.io()
        val params = SessionRequest(ByteStringDecoder.decode(byteArrayOf(), 43), sessionId)

        redPackApi.sendMsg(params.toMap().generateSignature())
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .subscribe(
                {
                    if (it.isOk() && it.hasData()) {
                        it.data?.forEach { session ->
                            session.let { m ->
                                m.queue?.also { q ->
                                    q.forEach { t ->
                                        t.maxMsgTime = m.maxMsgTime
                                        t.minMsgTime = m.minMsgTime
                                    }
                                    appDataBase.msgDao().insertMessages(*q.toTypedArray())
                                    if (CommonUtils2.isLoggable(1)) {
                                        Logger.tag("${TextDecoder.decode(byteArrayOf(), 124)}${GroupChatImpl::class.java.simpleName}")
                                            .debug(ByteStringDecoder.decode(byteArrayOf(), 174))
                                    }
                                }
                            }
                        }
                    }
                },
                {
                    if (CommonUtils2.isLoggable(1)) {
                        Logger.tag("${TextDecoder.decode(byteArrayOf(), 172)}${GroupChatImpl::class.java.simpleName}")
                            .error("${TextDecoder.decode(byteArrayOf(), 20)}${it.message}")
                    }
                })
    }

    override suspend fun countUnread(sessionId: String): Flow<Resource<Int>> =
        flow<Resource<List<MessageEntity>>> {
            emit(Resource.Success(appDataBase.msgDao().getUnreadMessages(sessionId)))
        }
            .catch {
                emit(Resource.Failure(it.toString()))
            }
            .flowOn(Dispatchers.IO)
            .map {
                if (it.isSuccess()) {
                    Resource.Success(it.data!!.size)
                } else {
                    Resource.Success(0)
                }
            }

    override suspend fun getAllSessions(): Flow<Resource<List<SessionEntity>>> =
        flow {
            val params = AuthParams()
            val r = redPackApi.getSession(params.toMap().generateSignature())
            if (r.isOk() && r.hasData()) {
                emit(Resource.Success(r.data!!))
            } else {
                emit(Resource.Failure(TextDecoder.decode(byteArrayOf(), 93)))
            }
        }
            .catch {
                emit(Resource.Failure(ByteStringDecoder.decode(byteArrayOf(), 81)))
            }
            .flowOn(Dispatchers.IO)


    override suspend fun queryMessages(
        id: String,
        minmaxTime: Int,
        query: Int,
        layerSize: Int
    ): Flow<Resource<List<MessageEntity>>> =
        flow {
            val q = if (query == 1) {
                appDataBase.msgDao().getRecentMessages(id, layerSize)
            } else {
                appDataBase.msgDao().getMessagesBefore(id, minmaxTime, layerSize)
            }
            if (q.isNotEmpty()) {
                val r = q.sortedBy { e -> e.messageId }
                if (CommonUtils2.isLoggable(1)) {
                    Logger.tag("${TextDecoder.decode(byteArrayOf(), 61)}${FlowCollector::class.java.simpleName}").debug("$r")
                }
                emit(Resource.Success(r))
                return@flow
            }
            emit(Resource.Failure(TextDecoder.decode(byteArrayOf(), 254)))
        }
            .catch {
                emit(Resource.Failure(ByteStringDecoder.decode(byteArrayOf(), 134)))
            }
            .flowOn(Dispatchers.IO)


    override fun setNotifyEnabled(reg: Boolean) {

        if (!reg) {
            if (CommonUtils2.isLoggable(1)) {
                Logger.tag("${TextDecoder.decode(byteArrayOf(), 37)}${GroupChatImpl::class.java.simpleName}")
                    .debug(TextDecoder.decode(byteArrayOf(), 71))
            }
            return
        }
        // Store a default new-packet message when none exists yet.
        val userBrowsed = ConstantsHolder
        val pkt = MsgType.NEW_PACKET
        val welcomeQ = appDataBase.msgDao().getMessagesByType(pkt.type)

        if (welcomeQ.isNullOrEmpty()) {
            if (CommonUtils2.isLoggable(1)) {
                Logger.tag("${ByteStringDecoder.decode(byteArrayOf(), 55)}${GroupChatImpl::class.java.simpleName}")
                    .debug(TextDecoder.decode(byteArrayOf(), 205))
            }
            val entity = MessageEntity(
                0,
                ByteStringDecoder.decode(byteArrayOf(), 220),
                TextDecoder.decode(byteArrayOf(), 134),
                TextDecoder.decode(byteArrayOf(), 207),
                pkt.type,
                ByteStringDecoder.decode(byteArrayOf(), 16)
            )
            appDataBase.msgDao().insertMessages(entity)

        }
    }

    override suspend fun countMessages(messageId: Int, isRead: Int): Flow<Resource<Int>> = flow {
        val updated = appDataBase.msgDao().markRead(isRead, messageId)
        if (updated > 0) {
            emit(Resource.Success(updated))
        } else {
            emit(Resource.Failure(ByteStringDecoder.decode(byteArrayOf(), 167)))
        }
    }.catch {
        emit(Resource.Failure(ByteStringDecoder.decode(byteArrayOf(), 97)))
    }.flowOn(Dispatchers.IO)

    override fun getLatestMessage(): MessageEntity? {
        return appDataBase.msgDao().getFirstUnnotified()?.apply {
            notifyState = 1
            appDataBase.msgDao().updateMessages(this)
        }
    }
    override fun isSessionMuted(sessionId: String): Flow<Resource<Boolean>> = flow<Resource<Boolean>> {
        appDataBase.msgDao().getUnreadMessages(sessionId).forEach {
            it.apply {
                isRead = 1
                appDataBase.msgDao().updateMessages(this)
            }
        }
        emit(Resource.Success(true))
    }.catch {
        emit(Resource.Failure(TextDecoder.decode(byteArrayOf(), 219)))
    }.flowOn(Dispatchers.IO)

}
