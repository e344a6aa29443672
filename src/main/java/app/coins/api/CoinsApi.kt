package app.coins.api

import app.bonus.rewards.ActionResponse
import app.bonus.rewards.ActivityConfig
import app.bonus.rewards.ApiResponse
import app.bonus.rewards.RewardListResponse
import app.bonus.rewards.RewardSchedule
import app.bonus.rewards.RewardStatus
import app.bonus.rewards.VideoResponse
import app.bonus.rewards.WithdrawResponse
import okhttp3.RequestBody as i0
import retrofit2.http.Body as a
import retrofit2.http.POST as o
import retrofit2.http.Query as t_2

interface CoinsApi {

    @o("coins/getCon/v4")
    suspend fun getCoinSummary(@a request: i0): ApiResponse<String>

    // 提币接口
    @o("coins/Withdraw/v4")
    suspend fun withdrawCoins(@a body: i0): RewardStatus


    @o("coins/Query/v4")
    suspend fun queryCoins(@a body: i0): ApiResponse<RewardSchedule>

    @o("coins/Coinscfg/v4")
    suspend fun getCoinsConfig(@a body:i0): RewardListResponse

    @o("coins/dailyReward/v4")
    suspend fun claimDailyReward(@t_2("value") value: String) : WithdrawResponse

    @o("coins/Appcfg/v4")
    suspend fun getAppConfig(@a body: i0): ApiResponse<ActivityConfig>

    // 金币福利接口
    @o("coins/welfare/v4")
    suspend fun getWelfare(@t_2("value") type: String): ActionResponse

    // 金币视频福利接口
    @o("coins/getVideoW/v4")
    suspend fun getVideoWelfare(@a body: i0): VideoResponse

    // 金币扣除接口
    @o("coins/Deduct/v4")
    suspend fun deductCoins(@a body: i0): WithdrawResponse

    // 金币流水接口
    @o("coins/History/v4")
    suspend fun getCoinHistory(@a body: i0): WithdrawResponse
}
