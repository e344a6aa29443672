package app.di2

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

// The feed server's API: a page of items for a query, and the list of pages.
interface FeedApiService {
    @GET("feed/comments")
    fun queryComments(
        @Query("appKey") appKey: String,
        @Query("channel") channel: String,
        @Query("q") query: String,
        @Query("deviceId") deviceId: String,
        @Query("token") token: String,
        @Query("version") version: String
    ): Observable<ApiListResponse<CommentBean>>

    @GET("feed/pages")
    fun queryPages(
        @Query("appKey") appKey: String,
        @Query("channel") channel: String,
        @Query("deviceId") deviceId: String,
        @Query("token") token: String,
        @Query("version") version: String
    ): Observable<ApiResponse<List<PageEntry>>>
}
