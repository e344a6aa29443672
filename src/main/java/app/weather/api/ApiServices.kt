/*
 * Holds one shared set of Retrofit services, reached through sharedInstance. The OkHttp client is
 * made on first use and then shared. Each service builds its own Retrofit against
 * AppServers.baseUrl only when ipApi or dailyApi is first read.
 */
package app.weather.api

import app.weather.api.service.DailyWeatherApi
import app.weather.api.service.IpApi
import app.core.net.AppServers
import app.core.net.HttpClients
import com.guard.strings.codec.bytes.ByteStringDecoder
import okhttp3.OkHttpClient
import org.cipher.core.codec.strings.text.TextDecoder
import retrofit2.Retrofit

class ApiServices {

    companion object {
        val sharedInstance by lazy { ApiServices() }
    }

    private val clientLazy = lazy { HttpClients.create(true, false) }

    private val client: Any by clientLazy

    private val ipApiLazy = lazy {
        val serverApi = Retrofit.Builder()
        serverApi.baseUrl(AppServers.baseUrl)
        // client is typed Any, so this cast throws if HttpClients.create returns anything other
        // than an OkHttpClient.
        serverApi.client(client as OkHttpClient)
        val newRetrofit = serverApi.build()
        newRetrofit.create(IpApi::class.java)
    }

    private val dailyApiLazy = lazy {
        val serverApi = Retrofit.Builder()
        serverApi.baseUrl(AppServers.baseUrl)
        serverApi.client(client as OkHttpClient)
        val newRetrofit = serverApi.build()
        newRetrofit.create(DailyWeatherApi::class.java)
    }

    val ipApi: IpApi by ipApiLazy
    val dailyApi: DailyWeatherApi by dailyApiLazy
}
