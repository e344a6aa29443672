/*
 * StepRewardConfig parses two string settings into numbers on every read. It falls back to 100 for
 * statusCode and 5 for balance when a value is missing or not an integer, and bonus is fixed at 0.
 */
package app.bonus.rewards

import app.balance.GoldInfo
import app.format.MessageFormatter
import app.strings.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import support.text.TextDecoder

class StepRewardConfig : RandomConfig(), GoldInfo {
    @SerializedName("stepReward_num")
    private var stepRewardNum: String? = null
    
    @SerializedName("stepReward_limit")
    private var stepRewardLimit: String? = null
    
    override val statusCode: Int get() {
        return stepRewardNum?.toIntOrNull() ?: 100
    }
    
    override val bonus: Long get() {
        return 0L
    }
    
    override val balance: Int get() {
        return stepRewardLimit?.toIntOrNull() ?: 5
    }
    
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 87)).append(stepRewardNum)
            .append(TextDecoder.decode(byteArrayOf(), 204)).append(stepRewardLimit)
        // This class ends its text through MessageFormatter.finishWith with a one-byte array,
        // where the other configs call finish.
        return MessageFormatter.finishWith(byteArrayOf(-112), 185, builder)
    }
    
    /**
     * Equality and hashCode work on the raw strings, so "100" and " 100" differ, and the second
     * also parses to the default.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepRewardConfig) return false
        return stepRewardNum == other.stepRewardNum && stepRewardLimit == other.stepRewardLimit
    }
    
    override fun hashCode(): Int {
        var result = stepRewardNum?.hashCode() ?: 0
        result = 31 * result + (stepRewardLimit?.hashCode() ?: 0)
        return result
    }
}
