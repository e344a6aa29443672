/*
 * Declares the coin service's Retrofit endpoints as suspend functions, all sent as POST to paths
 * under coins/ ending in /v4. Most take a RequestBody that the caller builds. claimDailyReward and
 * getWelfare send only a value query parameter. The client's registered converter maps each reply
 * onto the response type named in its signature.
 */
package app.coins.api

import app.bonus.rewards.ActionResponse
import app.bonus.rewards.ActivityConfig
import app.bonus.rewards.ApiResponse
import app.bonus.rewards.RewardListResponse
import app.bonus.rewards.RewardSchedule
import app.bonus.rewards.RewardStatus
import app.bonus.rewards.VideoResponse
import app.bonus.rewards.WithdrawResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface CoinsApi {

    @POST("coins/getCon/v4")
    suspend fun getCoinSummary(@Body request: RequestBody): ApiResponse<String>

    // 提币接口
    @POST("coins/Withdraw/v4")
    suspend fun withdrawCoins(@Body body: RequestBody): RewardStatus


    @POST("coins/Query/v4")
    suspend fun queryCoins(@Body body: RequestBody): ApiResponse<RewardSchedule>

    @POST("coins/Coinscfg/v4")
    suspend fun getCoinsConfig(@Body body:RequestBody): RewardListResponse

    @POST("coins/dailyReward/v4")
    suspend fun claimDailyReward(@Query("value") value: String) : WithdrawResponse

    @POST("coins/Appcfg/v4")
    suspend fun getAppConfig(@Body body: RequestBody): ApiResponse<ActivityConfig>

    // 金币福利接口
    @POST("coins/welfare/v4")
    suspend fun getWelfare(@Query("value") type: String): ActionResponse

    // 金币视频福利接口
    @POST("coins/getVideoW/v4")
    suspend fun getVideoWelfare(@Body body: RequestBody): VideoResponse

    // 金币扣除接口
    @POST("coins/Deduct/v4")
    suspend fun deductCoins(@Body body: RequestBody): WithdrawResponse

    // 金币流水接口
    @POST("coins/History/v4")
    suspend fun getCoinHistory(@Body body: RequestBody): WithdrawResponse
}
