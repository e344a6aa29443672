/*
 * Counts a session's correct, wrong, skipped and answered results, with defaults evaluated at each
 * construction and maxAnswers falling back to 30 when BalanceManager yields null.
 */
package app.game.session

import app.balance.BalanceManager
import com.mc.cpyr.running.common.bank.GoldType
import java.util.Date

data class Session(
    val startedAt: Long = Date().time,
    val maxAnswers: Int = BalanceManager.getLimit(GoldType.ANSWER)?.balance ?: 30,
    var correct: Int = 0,
    var wrong: Int = 0,
    var skipped: Int = 0,
    var answered: Int = 0,
    var correctTotal: Int = 0
)
