package stubs.server

import java.util.concurrent.ConcurrentHashMap

// what the stand-in servers keep: stored values, the online config they hand out, coin balances
class ServerState {
    class Stored(val payload: String, val timestamp: Long)

    val store = ConcurrentHashMap<String, Stored>()

    // the online config: its parameters, the bottom tabs, the ad and feature switches
    val params = ConcurrentHashMap<String, String>(mapOf("config_version" to "1"))
    val tabs = mutableListOf(
        Tab(1, "Home", 0), Tab(2, "Idioms", 1), Tab(3, "Lucky wheel", 1), Tab(4, "Mine", 0),
    )
    val switches = ConcurrentHashMap<String, String>(mapOf("lottery" to "1", "ccy" to "1", "ggl" to "0"))
    @Volatile var configVersion = 1
    val configRequests = ConcurrentHashMap<String, Int>()

    // the coins reward ladder and each device's balance
    val rewardLadder = mutableListOf(Reward("1", "0.3", "3000"), Reward("2", "1", "10000"), Reward("3", "5", "50000"))
    val balances = ConcurrentHashMap<String, Long>()

    // each device's claims and withdrawals, and the activity config: per activity its fields, "<key>_limit" claims a day
    val records = ConcurrentHashMap<String, MutableList<Record>>()
    val activity = mutableMapOf(
        "bonus" to mapOf("bonus_max" to "30", "bonus_min" to "20", "bonus_limit" to "10", "bonus_times" to "600"),
        "bubble" to mapOf("bubble_max" to "30", "bubble_min" to "20", "bubble_limit" to "10", "bubble_times" to "120"),
        "stepReward" to mapOf("stepReward_num" to "100", "stepReward_limit" to "5"),
        "ggl" to mapOf("ggl_max" to "30", "ggl_min" to "20", "ggl_limit" to "30"),
        "turntable" to mapOf("turntable_max" to "30", "turntable_min" to "20", "turntable_limit" to "30"),
        "turntableExtra" to mapOf("turntableExtra_max" to "100", "turntableExtra_min" to "50", "turntableExtra_limit" to "3"),
        "answer" to mapOf("answer_max" to "30", "answer_min" to "20", "answer_limit" to "30"),
        "video" to mapOf("video_duration" to "30", "video_times" to "10", "video_limit" to "400"),
        "loginDaily" to mapOf("loginDaily_days" to "50", "loginDaily_extra" to "0", "loginDaily_limit" to "1", "loginDaily_times" to "0"),
        "openPack" to mapOf("openPack_max" to "30", "openPack_min" to "20", "openPack_limit" to "10"),
    )
    @Volatile var watch = 5

    // the ad task pings each task has sent
    val pings = ConcurrentHashMap<String, Int>()

    class Record(val kind: String, val type: String, val coins: Long, val time: Long, val day: String)

    class Tab(val t: Int, val n: String, val a: Int)
    class Reward(val times: String, val money: String, val coins: String)

    fun setParam(key: String, value: String) {
        params[key] = value
        configVersion++
        params["config_version"] = configVersion.toString()
    }
}
