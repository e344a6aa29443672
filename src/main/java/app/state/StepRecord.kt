/*
 * Holds one step snapshot: the session and total counts, the counter offset and the time it was
 * stored, serialized to JSON by StepProvider.
 */
package app.state

import codec.text.TextDecoder

class StepRecord {
    /**计步数据*/
    var sessionSteps = 0

    /**累计总步数 */
    var totalSteps = 0

    var offset = 0

    /**记录存储时间 */
    var timestamp: Long = 0L

    override fun toString(): String =
        TextDecoder.decode(byteArrayOf(), 175) + sessionSteps +
            TextDecoder.decode(byteArrayOf(), 25) + totalSteps +
            TextDecoder.decode(byteArrayOf(), 234) + offset + "]"
}
