package app.codec.strings

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigService {
    // the query is the signed request that RequestSigner builds
    @GET("config")
    fun fetchConfig(@Query("q") query: String): Observable<ApiResponse>
}
