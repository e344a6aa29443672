package app.model5

/**
 * 消息信息。
 */
class MessageInfo {

    /** 发送者 */
    val sender: String
        get() {
            return null!!
        }

    /** 消息内容 */
    val content: String
        get() {
            return null!!
        }

    /** 消息类型 */
    val type: Int
        get() {
            return null!!
        }
}
