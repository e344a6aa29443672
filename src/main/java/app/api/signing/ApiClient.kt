/*
 * Builds signed request bodies for a coin-reward backend and sends them through CoinsClient's
 * coinsApi. Each request method fills a request object with shared AppProxy values via
 * applyCommonFields and adds an MD5 signature over those values plus call-specific ones. It then
 * serializes the object with the component's Gson, Base64url-encodes it and awaits the suspend API
 * call. No state is kept here beyond what AppProxy and AdLoader expose.
 */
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
import base.app.core.AppComponentHolder
import app.coins.api.CoinsClient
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

    /**
     * Concatenates AppProxy's channel, processName, deviceId, appId and token, then the four
     * arguments, with no separators. The text goes through MessageFormatter.format and is logged,
     * and the result is the lowercase 32-character hex MD5 of its UTF-8 bytes. Defaults are empty
     * strings, so unused slots add nothing. Without separators, shifting a value into an adjacent
     * empty slot yields the same concatenation.
     */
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
    // The logged text is the full pre-hash input, token included.
    Logger.create(ByteStringDecoder.decode(byteArrayOf(), 30)).append(TextDecoder.decode(byteArrayOf(), 24) + data + "]")
    val md5 = data.encodeUtf8().md5()
    return md5.hex()
  }

    /**
     * Resolved from the component holder on every access, not cached.
     */
    val gson: Gson
        get() = AppComponentHolder.baseAppComponent.gson()

    /**
     * Maps channel to appid, appId to lsn, processName to prjid, token to imei and deviceId to
     * cha. It returns the same instance so callers can chain it.
     */
    fun <T : BaseRequest> applyCommonFields(req: T): T {
        req.setAppid(AppProxy.channel)
        req.setLsn(AppProxy.appId.toString())
        req.setPrjid(AppProxy.processName)
        req.setImei(AppProxy.token)
        req.setCha(AppProxy.deviceId)
        return req
    }

    suspend fun requestServerTime(): ApiResponse<String> {
        // One timestamp feeds both the signature and setTimestamp, so the two always agree.
        val timestamp = System.currentTimeMillis().toString()
        val req = SignedRequest().apply {
            applyCommonFields(this)
            // The second and third slots stay empty, so the signed tail is the timestamp directly
            // followed by lastCode. For example, timestamp "12345" with lastCode 7 ends the string
            // in "123457".
            setSign(computeSignature(timestamp, fourth = AdLoader.lastCode.toString()))
            setEcpm(AdLoader.lastCode.toString())
            setTimestamp(timestamp)
        }
        // JSON is UTF-8 encoded, then Base64url-encoded. If the decoded media type does not parse,
        // toMediaTypeOrNull gives null and the body carries no content type.
        val body = gson.toJson(req).encodeUtf8().base64Url().toRequestBody(TextDecoder.decode(byteArrayOf(),160).toMediaTypeOrNull())
        return CoinsClient.getInstance().coinsApi.getCoinSummary(body)
    }

    suspend fun fetchConfig(): ApiResponse<ActivityConfig> {
        val req = BaseRequest().apply {
            applyCommonFields(this)
            // With no per-call values, the signature covers only the common fields. fetchStatus,
            // queryAppInfo and queryNotice sign the same way.
            setSign(computeSignature())
        }
        val body = gson.toJson(req).encodeUtf8().base64Url().toRequestBody(TextDecoder.decode(byteArrayOf(),112).toMediaTypeOrNull())
        return CoinsClient.getInstance().coinsApi.getAppConfig(body)
    }

    suspend fun fetchStatus(): ApiResponse<RewardSchedule> {
        val req = BaseRequest().apply {
            applyCommonFields(this)
            setSign(computeSignature())
        }
        val body = gson.toJson(req).encodeUtf8().base64Url().toRequestBody(TextDecoder.decode(byteArrayOf(),112).toMediaTypeOrNull())
        return CoinsClient.getInstance().coinsApi.queryCoins(body)
    }

    suspend fun submitCredentials(type: String, coins: String, openid: String, timestamp: String):
        RewardStatus {
        val req = ProfileRequest().apply {
            applyCommonFields(this)
            // The signed order is type, coins, openid, timestamp, matching the parameter order.
            setSign(computeSignature(type, coins, openid, timestamp))
            setType(type)
            setCoins(coins)
            setTimestamp(timestamp)
            setIsDouble(openid)
        }
        val body = gson.toJson(req).encodeUtf8().base64Url().toRequestBody(TextDecoder.decode(byteArrayOf(),104).toMediaTypeOrNull())

        return CoinsClient.getInstance().coinsApi.withdrawCoins(body)
    }

    /**
     * Signs inline with MessageFormatter.render instead of computeSignature. It appends openid,
     * the package name and the timestamp after the common fields, so changing this order changes
     * the digest.
     */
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

        // Hashed as in computeSignature: MD5 over the UTF-8 bytes, in lowercase hex.
        val signature = signData.encodeUtf8().md5().hex()
        val req = LoginRequest().apply {
            applyCommonFields(this)
            setCoins(openid)
            setPackageName(AppProxy.appPackage)
            setOpenid(timestamp)
            setSign(signature)
        }
        val body = gson.toJson(req).encodeUtf8().base64Url().toRequestBody(ByteStringDecoder.decode(byteArrayOf(),155).toMediaTypeOrNull())
        return CoinsClient.getInstance().coinsApi.deductCoins(body)
    }

    suspend fun queryAppInfo(): RewardListResponse {
        val req = BaseRequest().apply {
            applyCommonFields(this)
            setSign(computeSignature()) }

        val body = gson.toJson(req).encodeUtf8().base64Url().toRequestBody(TextDecoder.decode(byteArrayOf(),209).toMediaTypeOrNull())
        return CoinsClient.getInstance().coinsApi.getCoinsConfig(body)
    }

    suspend fun queryNotice(): WithdrawResponse {
        val req = BaseRequest().apply {
            applyCommonFields(this)
            setSign(computeSignature()) }

        val body = gson.toJson(req).encodeUtf8().base64Url().toRequestBody(ByteStringDecoder.decode(byteArrayOf(),254).toMediaTypeOrNull())
        return CoinsClient.getInstance().coinsApi.getCoinHistory(body)
    }

    suspend fun queryDetail(openid: String): VideoResponse {
        // The timestamp is generated here rather than passed in. The signed tail is timestamp,
        // package name, then openid, with the fourth slot left empty.
        val timestamp = System.currentTimeMillis().toString()
        val req = DetailRequest().apply {
            applyCommonFields(this)
            setSign(computeSignature(timestamp, AppProxy.appPackage, openid))
            setTimestamp(timestamp)
            setOpenid(openid)
            setPackageName(AppProxy.appPackage)
        }

        val body = gson.toJson(req).encodeUtf8().base64Url().toRequestBody(TextDecoder.decode(byteArrayOf(),77).toMediaTypeOrNull())
        return CoinsClient.getInstance().coinsApi.getVideoWelfare(body)
    }
}
