package stubs.server

import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

// Stand-in for WeChat's server (sns/*): the WeChat app stand-in (WeChatApp) gets an authorization code for the user
// signed in to WeChat; the app trades it once for a token and reads the user's info with the token.
object WeChatRoutes {
    class User(val openid: String, val nickname: String, val headimgurl: String = "", val sex: Int = 1,
               val province: String = "", val city: String = "", val country: String = "CN")

    // the user signed in to the WeChat app on this device
    @Volatile var user = User("o-" + UUID.randomUUID().toString().take(8), "WeChat user")
    private val codes = ConcurrentHashMap<String, User>()
    private val tokens = ConcurrentHashMap<String, User>()
    // the openids whose info was read, in order
    val served = java.util.concurrent.CopyOnWriteArrayList<String>()
    private val gson = Gson()

    fun authorize(): String = UUID.randomUUID().toString().also { codes[it] = user }

    fun answer(url: HttpUrl): MockResponse = when (url.encodedPath) {
        "/sns/oauth2/access_token" -> codes.remove(url.queryParameter("code").orEmpty())?.let { user ->
            val token = UUID.randomUUID().toString()
            tokens[token] = user
            json(mapOf("access_token" to token, "expires_in" to 7200, "refresh_token" to UUID.randomUUID().toString(),
                "openid" to user.openid, "scope" to "snsapi_userinfo", "unionid" to "u-" + user.openid))
        } ?: json(mapOf("errcode" to 40029, "errmsg" to "invalid code"))
        "/sns/userinfo" -> tokens[url.queryParameter("access_token").orEmpty()]
            ?.takeIf { it.openid == url.queryParameter("openid") }
            ?.let { served.add(it.openid); json(it) }
            ?: json(mapOf("errcode" to 40001, "errmsg" to "invalid access_token"))
        else -> MockResponse().setResponseCode(404)
    }

    private fun json(value: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(value))
}
