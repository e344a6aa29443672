package app.api.signing

import app.ad.popup2.AdLoader
import app.bonus.rewards.ActivityConfig
import app.bonus.rewards.ApiResponse
import app.bonus.rewards.RewardListResponse
import app.bonus.rewards.RewardSchedule
import app.bonus.rewards.RewardStatus
import app.bonus.rewards.VideoResponse
import app.bonus.rewards.WithdrawResponse
import app.core.AppProxy
import app.core.di.AppComponentHolder
import app.core.di.AppComponentImpl
import app.coins.model.BaseRequest
import app.coins.model.DetailRequest
import app.coins.model.LoginRequest
import app.coins.model.ProfileRequest
import app.coins.model.SignedRequest
import app.core.log.Logger
import app.text.ByteStringDecoder
import app.text.MessageFormatter
import app.text.TextDecoder
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.encodeUtf8

class ApiClient {

    companion object

    fun computeSignature(first: String = "", second: String = "", third: String = "", fourth: String = ""): String {
    val data = MessageFormatter.format(byteArrayOf(), 48, StringBuilder().apply {
        append(AppProxy.channel)
        append(AppProxy.processName)
        append(AppProxy.deviceId)
        append(AppProxy.appId.toString())
        append(AppProxy.token)
        append(first)
        append(second)
        append(third)
        append(fourth)
    })
    Logger.create(ByteStringDecoder.decode(byteArrayOf(), 30)).append(TextDecoder.decode(byteArrayOf(), 24) + data + "]")
    val md5 = data.encodeUtf8().md5()
    return md5.hex()
  }

    val gson: Gson
        get() = (AppComponentHolder.baseAppComponent as AppComponentImpl).gson()

    fun <T : BaseRequest> applyCommonFields(req: T): T {
        req.appid = AppProxy.channel
        req.lsn = AppProxy.appId.toString()
        req.prjid = AppProxy.processName
        req.imei = AppProxy.token
        req.cha = AppProxy.deviceId
        return req
    }

    suspend fun requestServerTime(): ApiResponse<String> {
        val timestamp = System.currentTimeMillis().toString()
        val req = SignedRequest().apply {
            applyCommonFields(this)
            sign = computeSignature(timestamp, fourth = AdLoader.lastCode.toString())
            ecpm = AdLoader.lastCode.toString()
            this.timestamp = timestamp
        }
        val body = gson.toJson(req).encodeUtf8().base64Url().toRequestBody(TextDecoder.decode(byteArrayOf(),160).toMediaTypeOrNull())
        return CoinsClient.coinsApi.requestServerTime(body)
    }

    suspend fun fetchConfig(): ApiResponse<ActivityConfig> {
        val req = BaseRequest().apply {
            applyCommonFields(this)
            sign = computeSignature()
        }
        val body = gson.toJson(req).encodeUtf8().base64Url().toRequestBody(TextDecoder.decode(byteArrayOf(),112).toMediaTypeOrNull())
        return CoinsClient.coinsApi.fetchConfig(body)
    }

    suspend fun fetchStatus(): ApiResponse<RewardSchedule> {
        val req = BaseRequest().apply {
            applyCommonFields(this)
            sign = computeSignature()
        }
        val body = gson.toJson(req).encodeUtf8().base64Url().toRequestBody(TextDecoder.decode(byteArrayOf(),112).toMediaTypeOrNull())
        return CoinsClient.coinsApi.fetchStatus(body)
    }

    suspend fun submitCredentials(type: String, coins: String, openid: String, timestamp: String):
        RewardStatus {
        val req = ProfileRequest().apply {
            applyCommonFields(this)
            sign = computeSignature(type, coins, openid, timestamp)
            this.type = type
            this.coins = coins
            this.timestamp = timestamp
            this.isDouble = openid
        }
        val body = gson.toJson(req).encodeUtf8().base64Url().toRequestBody(TextDecoder.decode(byteArrayOf(),104).toMediaTypeOrNull())

        return CoinsClient.coinsApi.submitCredentials(body)
    }

    suspend fun queryUserInfo(openid: String, timestamp: String): WithdrawResponse {
        val packageName = AppProxy.appPackage
        val signData = MessageFormatter.render(byteArrayOf(),30,StringBuilder().apply {
            append(AppProxy.channel)
            append(AppProxy.processName)
            append(AppProxy.deviceId)
            append(AppProxy.appId.toString())
            append(AppProxy.token)
            append(openid)
            append(packageName)
            append(timestamp)
        })
        Logger.create(ByteStringDecoder.decode(byteArrayOf(), 30)).append(ByteStringDecoder.decode(byteArrayOf(), 134) + signData + "]")

        val signature = signData.encodeUtf8().md5().hex()
        val req = LoginRequest().apply {
            applyCommonFields(this)
            this.coins = openid
            this.packageName = AppProxy.appPackage
            this.openid = timestamp
            sign = signature
        }
        val body = gson.toJson(req).encodeUtf8().base64Url().toRequestBody(ByteStringDecoder.decode(byteArrayOf(),155).toMediaTypeOrNull())
        return CoinsClient.coinsApi.queryUserInfo(body)
    }

    suspend fun queryAppInfo(): RewardListResponse {
        val req = BaseRequest().apply {
            applyCommonFields(this)
            sign = computeSignature() }

        val body = gson.toJson(req).encodeUtf8().base64Url().toRequestBody(TextDecoder.decode(byteArrayOf(),209).toMediaTypeOrNull())
        return CoinsClient.coinsApi.queryAppInfo(body)
    }

    suspend fun queryNotice(): WithdrawResponse {
        val req = BaseRequest().apply {
            applyCommonFields(this)
            sign = computeSignature() }

        val body = gson.toJson(req).encodeUtf8().base64Url().toRequestBody(ByteStringDecoder.decode(byteArrayOf(),254).toMediaTypeOrNull())
        return CoinsClient.coinsApi.queryNotice(body)
    }

    suspend fun queryDetail(openid: String): VideoResponse {
        val timestamp = System.currentTimeMillis().toString()
        val req = DetailRequest().apply {
            applyCommonFields(this)
            sign = computeSignature(timestamp, AppProxy.appPackage, openid)
            this.timestamp = timestamp
            this.openid = openid
            packageName = AppProxy.appPackage
        }

        val body = gson.toJson(req).encodeUtf8().base64Url().toRequestBody(TextDecoder.decode(byteArrayOf(),77).toMediaTypeOrNull())
        return CoinsClient.coinsApi.queryDetail(body)
    }
}
