package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.LocalDate
import java.util.Base64
import java.util.Date
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

// answers each request from the server state
class ServerDispatcher(val state: ServerState) : Dispatcher() {
    private val gson = Gson()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return status(400)
        val path = url.pathSegments
        val body = request.body.readUtf8()
        return when {
            path.firstOrNull() == "kv" && path.size == 2 -> keyValue(request.method.orEmpty(), path[1], body)
            path.firstOrNull() == "sns" -> WeChatRoutes.answer(url)
            path.firstOrNull() in setOf("redPackUser", "redPackMsg") -> RedPackRoutes.answer(url)
            path == listOf("config") && request.method == "GET" -> config(url.queryParameter("q").orEmpty())
            path.size == 3 && path[0] == "config" && path[1] == "params" && request.method == "PUT" -> {
                state.setParam(path[2], body)
                json(state.params)
            }
            path.size == 3 && path[0] == "coins" && request.method == "POST" -> coins(path[1], body, url.queryParameter("value"))
            path == listOf("") && request.method == "GET" && url.querySize > 0 -> ping(url)
            path.firstOrNull() in NewsRoutes.roots -> NewsRoutes.dispatch(url)
            WeatherRoutes.handles(url) -> WeatherRoutes.answer(url, request)
            else -> status(404)
        }
    }

    private fun keyValue(method: String, key: String, body: String): MockResponse = when (method) {
        "GET" -> state.store[key]?.let { json(record(key, it)) } ?: status(404)
        "PUT", "POST" -> ServerState.Stored(body, System.currentTimeMillis()).let {
            state.store[key] = it
            json(record(key, it))
        }
        "DELETE" -> state.store.remove(key)?.let { json(record(key, it)) } ?: status(404)
        else -> status(405)
    }

    private fun record(key: String, stored: ServerState.Stored) =
        mapOf("key" to key, "payload" to stored.payload, "timestamp" to stored.timestamp)

    // the query is name=value pairs ending with sign=MD5 of all before it
    private fun config(query: String): MockResponse {
        val at = query.lastIndexOf("&sign=")
        if (at < 0 || md5(query.substring(0, at)) != query.substring(at + 6)) {
            return json(mapOf("code" to 401, "status" to "bad_sign", "message" to "signature does not match"))
        }
        val fields = query.substring(0, at).split('&').map { it.split('=', limit = 2) }
            .associate { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }
        val device = fields["deviceId"].orEmpty()
        val count = state.configRequests.merge(device, 1, Int::plus)!!
        val params = HashMap(state.params)
        params["tabs"] = gson.toJson(mapOf("aos" to 0, "acs" to state.tabs.size,
            "data" to state.tabs.map { mapOf("t" to it.t, "n" to it.n, "a" to it.a, "v" to state.configVersion) }))
        params["server_time"] = System.currentTimeMillis().toString()
        params["request_count"] = count.toString()
        params["channel"] = fields["channel"].orEmpty()
        val data = mapOf("params" to params, "adConfig" to HashMap(state.switches), "msgConfig" to HashMap(NewsRoutes.config))
        return json(mapOf("code" to 200, "status" to "ok", "message" to "", "data" to data))
    }

    // the coins client posts base64url JSON signed with MD5 of its common fields and then each action's own fields
    private fun coins(action: String, body: String, value: String?): MockResponse {
        val text = value ?: body
        val request = runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(text.trim()))).asJsonObject }
            .getOrNull() ?: JsonObject()
        fun field(name: String) = request.get(name)?.asString.orEmpty()
        val signed = when (action) {
            "getCon" -> listOf("timestamp", "ecpm")
            "Withdraw" -> listOf("type", "coins", "isDouble", "timestamp")
            "Deduct" -> listOf("coins", "package", "openid")
            "getVideoW" -> listOf("timestamp", "package", "openid")
            "Appcfg", "Query", "Coinscfg", "History", "dailyReward", "welfare" -> emptyList()
            else -> return status(404)
        }
        val base = listOf("appid", "prjid", "cha", "lsn", "imei") + signed
        if (field("sign") != md5(base.joinToString("") { field(it) })) {
            return json(mapOf("code" to 401, "res" to 401, "message" to "signature does not match"))
        }
        val device = field("cha")
        val today = LocalDate.now().toString()
        val records = state.records.computeIfAbsent(device) { mutableListOf() }
        synchronized(records) {
            val balance = state.balances[device] ?: 0L
            val todays = records.filter { it.day == today }
            fun claims(type: String) = todays.count { it.kind == "claim" && it.type == type }
            val amountDay = todays.filter { it.kind == "claim" }.sumOf { it.coins }.toString()
            val withdrawn = todays.count { it.kind == "withdraw" }
            fun steps() = (1..3).associate { n -> "step$n" to if (records.any { it.type == "step$n" }) 1 else 0 }
            val history = records.filter { it.kind == "withdraw" }.map {
                mapOf("date" to Date(it.time).toString(), "amount" to it.coins.toString(), "desc" to it.type, "orderId" to "${it.time}")
            }
            fun ok(extra: Map<String, Any?>) = json(mapOf("code" to 200, "res" to 200, "message" to "",
                "timestamp" to System.currentTimeMillis().toString()) + extra)
            return when (action) {
                // the coins a reward is worth, from the eCPM of the ad that earned it
                "getCon" -> ok(mapOf("data" to (10 + (field("ecpm").toLongOrNull() ?: 0L) / 100).toString()))
                "Appcfg" -> ok(mapOf("data" to state.activity.mapValues { gson.toJson(it.value) } +
                    mapOf("watch" to state.watch.toString(), "appid" to field("appid"), "newPack" to "1")))
                "Query" -> ok(mapOf("data" to state.activity.keys.associateWith { claims(camelToType(it)) } + mapOf(
                    "amount" to balance.toString(), "amountDay" to amountDay, "isNew" to if (records.isEmpty()) "1" else "0",
                    "daily" to withdrawn, "watch" to claims("watch"), "loginDay" to records.map { it.day }.distinct().size,
                    "videoDaily" to claims("video_detail").toString()) + steps()))
                "Coinscfg" -> ok(mapOf("data" to state.rewardLadder))
                "Withdraw" -> {
                    val type = field("type")
                    val coins = field("coins").toLongOrNull()
                    val limit = state.activity[typeToKey(type)]?.get("${typeToKey(type)}_limit")?.toIntOrNull() ?: Int.MAX_VALUE
                    if (coins == null || coins < 0 || claims(type) >= limit) {
                        json(mapOf("code" to 403, "res" to 403, "message" to "limit reached", "amount" to balance, "num" to claims(type)))
                    } else {
                        records.add(ServerState.Record("claim", type, coins, System.currentTimeMillis(), today))
                        state.balances[device] = balance + coins
                        ok(mapOf("amount" to balance + coins, "num" to claims(type) + 1, "amountDay" to (amountDay.toLong() + coins).toString()))
                    }
                }
                "Deduct" -> {
                    val coins = field("coins").toLongOrNull()
                    if (coins == null || coins <= 0 || coins > balance) {
                        json(mapOf("code" to 403, "res" to 403, "message" to "not enough coins", "amount" to balance, "daily" to withdrawn))
                    } else {
                        records.add(ServerState.Record("withdraw", field("openid"), coins, System.currentTimeMillis(), today))
                        state.balances[device] = balance - coins
                        ok(mapOf("amount" to balance - coins, "daily" to withdrawn + 1, "amountDay" to amountDay))
                    }
                }
                "History", "dailyReward" -> ok(mapOf("amount" to balance, "daily" to withdrawn, "amountDay" to amountDay,
                    "withdrawHistory" to history))
                // the new-user red packet's steps (step1..step3): each is done once, in order
                "welfare" -> {
                    val step = field("type").removePrefix("step").toIntOrNull()
                    if (step != null && (step !in 1..3 || records.any { it.type == "step$step" } || (step > 1 && records.none { it.type == "step${step - 1}" }))) {
                        json(mapOf("code" to 403, "message" to "step $step is not open", "data" to steps()))
                    } else {
                        if (step != null) records.add(ServerState.Record("claim", "step$step", 0, System.currentTimeMillis(), today))
                        ok(mapOf("data" to mapOf("amount" to balance.toString()) + steps()))
                    }
                }
                else -> {
                    records.add(ServerState.Record("claim", "video_detail", 0, System.currentTimeMillis(), today))
                    ok(mapOf("videoDaily" to (claims("video_detail") + 1).toString()))
                }
            }
        }
    }

    // an ad task ping: counts the pings of each task, told apart by the values of its query
    private fun ping(url: HttpUrl): MockResponse {
        val task = (0 until url.querySize).map { url.queryParameterValue(it).orEmpty() }
        return json(mapOf("code" to 200, "task" to task, "count" to state.pings.merge(task.joinToString("|"), 1, Int::plus)))
    }

    private fun typeToKey(type: String) = type.split('_').mapIndexed { i, p -> if (i == 0) p else p.replaceFirstChar { it.uppercase() } }.joinToString("")

    private fun camelToType(key: String) = key.replace(Regex("([A-Z])")) { "_" + it.value.lowercase() }

    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    private fun json(value: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(value))

    private fun status(code: Int) = MockResponse().setResponseCode(code)
}
