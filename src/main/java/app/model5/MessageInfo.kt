/*
 * Holds a key, an integer value and an extra string, each with a default, so the class can be
 * built with no arguments.
 */
package app.model5

/**
 * 消息信息。
 */
class MessageInfo(val key: String = "", val value: Int = 0, val extra: String = "") {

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
