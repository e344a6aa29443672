package app.withdraw.ui

/**
 * WithdrawState 提现状态
 */
data class WithdrawState(
    internal var selected: Boolean
)
