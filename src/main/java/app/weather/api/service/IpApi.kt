/*
 * Retrofit suspend GET to v3/ip with a key query that returns the raw response body.
 */
package app.weather.api.service

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface IpApi {
    @GET("v3/ip")
    suspend fun fetchIp(@Query("key") key: String): ResponseBody
}
