/*
 * Kinds of gold. value turns each constant into its lowercase name, so STEP_REWARD gives
 * "step_reward".
 */
package com.mc.cpyr.running.common.bank

// Order follows BalanceManager's ordinal tables (getValue/getLimit/updateValue).
enum class GoldType {
    /**
     * Inserting a constant here shifts the ordinal of every later one.
     */
    NEW_USER, AMOUNT_DAY, BONUS, STEP_REWARD, GGL, BUBBLE, TURNTABLE, TURNTABLE_EXTRA, VIDEO, CHAT,
    DAILY, WATCH, ANSWER, WALLPAPER, EXTRA_BAG, OPEN_PACK, LUCKY_STAR, NEWS, VIDEO_DETAIL, LOGIN_DAILY,
    WELFARE, STEP1, STEP2, STEP3;

    val value: String get() = name.lowercase()
}
