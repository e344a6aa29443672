package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse

// Stand-in for the red-packet chat servers (redPackUser/v5/*, redPackMsg/v1/*): users with their wallets (red
// tickets) and withdrawals, the chat sessions and the messages each session hands out in turn. Requests carry
// base64url JSON in the query parameter "value".
object RedPackRoutes {
    class User(val userid: String, val apiToken: String, var androidid: String, var openid: String = "",
               var nickName: String = "", var head: String = "", var redTicket: Int = 0, var isNew: String = "1") {
        val withdrawals = mutableListOf<Map<String, String>>()
    }
    class Session(val gid: Int, val sessionId: String, val sessionName: String, val minMsgTime: Int = 1, val maxMsgTime: Int = 2)

    val users = ConcurrentHashMap<String, User>()
    val sessions = mutableListOf(Session(1, "10000", "Red-packet group"))
    // the messages each session has handed out
    val sent = ConcurrentHashMap<String, MutableList<Map<String, Any>>>()
    // red tickets a yuan is worth, and the amounts (in yuan, as the wallet page compares them) one may withdraw
    const val TICKETS_PER_YUAN = 10000
    val amounts = listOf("0.3", "1", "5")
    private val senders = listOf("Lucky", "Star", "Moon", "River")
    private val gson = Gson()

    fun answer(url: HttpUrl): MockResponse {
        val req = runCatching {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(url.queryParameter("value").orEmpty().trim()))).asJsonObject
        }.getOrNull() ?: JsonObject()
        fun f(name: String) = req.get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        fun signedIn() = users[f("userid")]?.takeIf { it.apiToken == f("apiToken") }
        return when (url.pathSegments.joinToString("/")) {
            "redPackUser/v5/guest_login" -> {
                val device = f("androidid").ifEmpty { f("id") }
                val user = users.values.firstOrNull { it.androidid == device && device.isNotEmpty() }?.also { it.isNew = "0" }
                    ?: User(UUID.randomUUID().toString().take(8), UUID.randomUUID().toString(), device).also { users[it.userid] = it }
                ok(userInfo(user))
            }
            "redPackUser/v5/get_user" -> signedIn()?.let { it.isNew = "0"; ok(userInfo(it)) } ?: refused()
            "redPackUser/v5/wx_login" -> {
                val openid = f("openid").ifEmpty { return refused() }
                val user = users.values.firstOrNull { it.openid == openid }?.also { it.isNew = "0" }
                    ?: User(UUID.randomUUID().toString().take(8), UUID.randomUUID().toString(), f("androidid"), openid)
                        .also { users[it.userid] = it }
                user.nickName = f("nickName").ifEmpty { user.nickName }
                user.head = f("head").ifEmpty { user.head }
                ok(userInfo(user))
            }
            "redPackUser/v5/bind_wx" -> signedIn()?.let {
                it.openid = f("openid"); it.nickName = f("nickName"); it.head = f("head")
                ok(mapOf("openid" to it.openid))
            } ?: refused()
            "redPackUser/v5/wallet" -> signedIn()?.let { ok(wallet(it)) } ?: refused()
            "redPackUser/v5/quick_award_common" -> signedIn()?.let {
                val award = 100 + (f("ecpm").toIntOrNull() ?: 0) / 10
                synchronized(it) { it.redTicket += award }
                ok(mapOf("awardType" to f("scene"), "award" to award.toString(), "redTicket" to it.redTicket,
                    "exchange" to yuan(it.redTicket)))
            } ?: refused()
            "redPackUser/v5/withdraw" -> signedIn()?.let {
                val amount = f("amount").toDoubleOrNull()?.let { y -> Math.round(y * TICKETS_PER_YUAN).toInt() }
                synchronized(it) {
                    val done = amount != null && amount > 0 && amount <= it.redTicket
                    if (done) {
                        it.redTicket -= amount!!
                        it.withdrawals.add(0, mapOf("date" to Date().toString(), "amount" to yuan(amount), "desc" to f("type")))
                    }
                    ok(wallet(it) + mapOf("withdrawSucc" to done,
                        "withdrawMessage" to if (done) "withdrawn ${yuan(amount!!)}" else "not enough red tickets"))
                }
            } ?: refused()
            "redPackMsg/v1/get_session" -> ok(sessions.map {
                mapOf("gid" to it.gid, "pid" to f("pid"), "sessionIcon" to "", "sessionId" to it.sessionId,
                    "sessionName" to it.sessionName, "minMsgTime" to it.minMsgTime, "maxMsgTime" to it.maxMsgTime)
            })
            "redPackMsg/v1/send_msg" -> {
                val session = sessions.firstOrNull { it.sessionId == f("session") } ?: sessions.first()
                val list = sent.computeIfAbsent(session.sessionId) { mutableListOf() }
                val queue = synchronized(list) {
                    (1..3).map { i ->
                        val n = list.size + 1
                        val red = n % 2 == 0
                        mapOf<String, Any>("mid" to n, "head" to "", "name" to senders[n % senders.size],
                            "message" to if (red) "Red packet $n" else "Message $n",
                            "type" to if (red) "1" else "0", "sessionId" to session.sessionId, "msgTime" to System.currentTimeMillis())
                            .also { list.add(it) }
                    }
                }
                ok(listOf(mapOf("sessionId" to session.sessionId, "sessionName" to session.sessionName,
                    "minMsgTime" to session.minMsgTime, "maxMsgTime" to session.maxMsgTime, "queue" to queue)))
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun yuan(tickets: Int) = "%.2f".format(tickets.toDouble() / TICKETS_PER_YUAN)

    private fun userInfo(u: User) = mapOf("redTicket" to u.redTicket, "apiToken" to u.apiToken, "isNew" to u.isNew,
        "userid" to u.userid, "openid" to u.openid, "nickName" to u.nickName, "head" to u.head,
        "userType" to if (u.openid.isEmpty()) "guest" else "wx")

    private fun wallet(u: User) = mapOf("redTicket" to u.redTicket, "redDesc" to "", "exchange" to u.redTicket.toDouble() / TICKETS_PER_YUAN,
        "amountList" to amounts.mapIndexed { i, a -> mapOf("amount" to a, "desc" to a, "type" to i, "isComplete" to false) },
        "withdrawHistory" to u.withdrawals.toList())

    private fun ok(data: Any) = json(mapOf("code" to 200, "message" to "", "data" to data))

    private fun refused() = json(mapOf("code" to 401, "message" to "not signed in"))

    private fun json(value: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(value))
}
