/*
 * Holds one chat conversation's list-row state as a serializable data class whose observable
 * fields let bound views refresh when the unread count, latest message or red-dot flags change.
 * isSystemMsg classifies the conversation by comparing its session id with a decoded constant, and
 * toString builds a labelled field dump through the formatter.
 */
package com.mc.cpyr.chat.bean

import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.io.Serializable
import net.kandroidrz.pfpctseasy.hb.R
import support.text.codec.core.decode.strings.TextDecoder
import util.common.codec.text.bytes.ByteStringDecoder
import util.common.format.text.MessageFormatter

// 聊天会话列表的数据类
data class ConversationBean (
        var pid : String = "",
        var sessionId: String? = "",//sessionId 每个会话的唯一标识
        var sessionName: String? = "",//会话名称
        var head : String? = "",  // 会话对象的头像
        var unReadCount: ObservableField<String> = ObservableField(""), // 未读消息数
        @Transient var lastMessage : ObservableField<SpannableString> = ObservableField(SpannableString.valueOf("")), //会话的最新消息，展示使用此对象
        // 会话头像显示默认
        var defErrorID: Int = R.drawable.default_head
) : Serializable {

    // 一般会话的小红点控制
    var showCommonRedStatus = ObservableBoolean(false)

    // 系统会话的小红点控制
    var showSystemRedStatus = ObservableBoolean(false)

    /**
     * Recomputed on every read, so it follows any later change to sessionId.
     */
    val isSystemMsg:Boolean

        get() {
            return sessionId == ByteStringDecoder.decode(byteArrayOf(), 42)
        }

    /**
     * Appends each constructor field after its own decoded label, in declaration order, then hands
     * the text to MessageFormatter.build; unReadCount and lastMessage go in as ObservableField
     * objects, and the two red-dot flags are left out.
     */
    override fun toString(): String {
        return MessageFormatter.build(byteArrayOf(), 130, StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 12)).append(pid)
                .append(TextDecoder.decode(byteArrayOf(), 213)).append(sessionId)
                .append(ByteStringDecoder.decode(byteArrayOf(), 199)).append(sessionName)
                .append(ByteStringDecoder.decode(byteArrayOf(), 35)).append(head)
                .append(TextDecoder.decode(byteArrayOf(), 52)).append(unReadCount)
                .append(TextDecoder.decode(byteArrayOf(), 186)).append(lastMessage)
                .append(TextDecoder.decode(byteArrayOf(), 207)).append(defErrorID))
    }
}
