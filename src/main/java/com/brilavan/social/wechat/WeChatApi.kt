package com.brilavan.social.wechat

import android.content.Context
import android.os.Handler
import android.os.Looper
import base.app.core.AppComponentHolder
import com.brilavan.social.SocialResult
import com.brilavan.social.SocialResultCallback
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.Executors

// WeChat sign-in through the WeChat SDK: the auth request goes to the WeChat app, its code comes back to the
// app's callback activity (WeChatActivityHandler), and WeChat's server turns it into a token and the user's info.
// -Dwechat.api.url points at WeChat's server.
class WeChatApi {

    interface InitCallback {
        fun onInitFinish(b: Boolean)
    }

    private var api: IWXAPI? = null
    private var pendingLogin: SocialResultCallback? = null
    private var accessToken: String? = null
    private var openid: String? = null
    private val http = OkHttpClient()
    private val worker = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    fun init(context: Context, callback: InitCallback?) {
        val wxApi = api ?: WXAPIFactory.createWXAPI(context.applicationContext, APP_ID, false).also { api = it }
        callback?.onInitFinish(wxApi.registerApp(APP_ID))
    }

    fun getIWXAPI(): IWXAPI? = api

    fun isWXAppInstalled() = api?.isWXAppInstalled == true

    fun isWXAppSupportAPI() = (api?.wxAppSupportAPI ?: 0) >= Build.SUPPORTED_SEND_TO_STATUS

    fun login(callback: SocialResultCallback) {
        if (api == null) init(AppComponentHolder.instance, null)
        val wxApi = api
        if (wxApi == null || !wxApi.isWXAppInstalled) {
            callback.onResult(SocialResult(0, "WeChat is not installed"))
            return
        }
        pendingLogin = callback
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = System.currentTimeMillis().toString()
        }
        if (!wxApi.sendReq(req)) {
            pendingLogin = null
            callback.onResult(SocialResult(0, "WeChat did not take the request"))
        }
    }

    fun onResp(resp: BaseResp) {
        val callback = pendingLogin ?: return
        pendingLogin = null
        if (resp !is SendAuth.Resp || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            callback.onResult(SocialResult(0, resp.errStr ?: "WeChat login failed: ${resp.errCode}"))
            return
        }
        call(callback, "sns/oauth2/access_token", "appid" to APP_ID, "secret" to APP_SECRET, "code" to resp.code,
            "grant_type" to "authorization_code") { json ->
            accessToken = json.get("access_token")?.asString
            openid = json.get("openid")?.asString
            SocialResult(1, "ok")
        }
    }

    fun updateUserInfo(callback: SocialResultCallback) {
        val token = accessToken
        if (token == null) {
            callback.onResult(SocialResult(0, "not signed in"))
            return
        }
        call(callback, "sns/userinfo", "access_token" to token, "openid" to openid.orEmpty()) { json ->
            val values = HashMap<String, String>()
            json.entrySet().forEach { (key, value) -> if (value.isJsonPrimitive) values[key] = value.asString }
            values["access_token"] = token
            SocialResult(1, "ok", values)
        }
    }

    // a GET to WeChat's server off the main thread; its JSON answer (or errcode) comes back on the main thread
    private fun call(callback: SocialResultCallback, path: String, vararg query: Pair<String, String>, done: (JsonObject) -> SocialResult) {
        worker.execute {
            val result = runCatching {
                val url = apiUrl().toHttpUrl().newBuilder().addPathSegments(path)
                    .apply { query.forEach { addQueryParameter(it.first, it.second) } }.build()
                val json = http.newCall(Request.Builder().url(url).build()).execute().use {
                    JsonParser.parseString(it.body!!.string()).asJsonObject
                }
                val error = json.get("errcode")?.asInt ?: 0
                if (error != 0) SocialResult(0, json.get("errmsg")?.asString ?: "error $error") else done(json)
            }.getOrElse { SocialResult(0, it.message) }
            main.post { callback.onResult(result) }
        }
    }

    companion object {
        const val API_URL_PROPERTY = "wechat.api.url"
        @JvmField var APP_ID = ""
        @JvmField var APP_SECRET = ""
        @JvmField var MCH_ID = ""
        @JvmField var API_KEY = ""
        @JvmField var NOTIFYURL = ""
        private val instance = WeChatApi()

        @JvmStatic
        fun getInstance() = instance

        fun apiUrl(): String = System.getProperty(API_URL_PROPERTY) ?: "https://api.weixin.qq.com/"
    }
}
