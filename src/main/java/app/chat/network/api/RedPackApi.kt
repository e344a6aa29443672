/*
 * Retrofit interface for the red-packet user and message endpoints. Each call sends its payload as
 * a single value query parameter and gets back a response wrapper. All calls except sendMsg are
 * suspend functions that return the body directly, while sendMsg returns an RxJava Observable
 * built by the call adapter in RetrofitHolder.
 */
package app.chat.network.api

import com.mc.cpyr.rgp.model.data.BindWxResponseWrap
import com.mc.cpyr.rgp.model.data.GroupChatResponseWrap
import com.mc.cpyr.rgp.model.data.GroupMsgResponseWrap
import com.mc.cpyr.rgp.model.data.QuickAwardResponseWrap
import com.mc.cpyr.rgp.model.data.UserEntityResponseWrap
import com.mc.cpyr.rgp.model.data.WalletResponseWrap
import com.mc.cpyr.rgp.model.data.WithdrawResponseWrap
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

/**
 * API for the redpacket service.
 */
interface RedPackApi {

    /**
     * Because the path starts with a slash, Retrofit resolves it from the host root of the base
     * URL and drops any path the base URL has.
     */
    @GET("/redPackUser/v5/guest_login")
    suspend fun guestLogin(@Query("value") d: String): UserEntityResponseWrap

    /**
     * This path has no leading slash, so it is appended to the base URL's path, unlike the other
     * endpoints.
     */
    @GET("redPackMsg/v1/send_msg")
    fun sendMsg(@Query("value") d: String): Observable<GroupMsgResponseWrap>


    @GET("/redPackMsg/v1/get_session")
    suspend fun getSession(@Query("value") d: String): GroupChatResponseWrap


    @GET("/redPackUser/v5/get_user")
    suspend fun getUser(@Query("value") d: String): UserEntityResponseWrap


    @GET("/redPackUser/v5/wx_login")
    suspend fun wxLogin(@Query("value") d: String): UserEntityResponseWrap


    @GET("/redPackUser/v5/bind_wx")
    suspend fun bindWx(@Query("value") d: String): BindWxResponseWrap

    @GET("/redPackUser/v5/wallet")
    suspend fun getWallet(@Query("value") d: String): WalletResponseWrap

    @GET("/redPackUser/v5/quick_award_common")
    suspend fun quickAwardCommon(@Query("value") d: String): QuickAwardResponseWrap

    @GET("/redPackUser/v5/withdraw")
    suspend fun withdraw(@Query("value") d: String): WithdrawResponseWrap

}
