/*
 * Declares Retrofit GET endpoints for news items, news categories and a second news source. Each
 * call sends lsn, appVer, pid, cha and appid as query parameters, and fetchNews also sends ctype.
 */
package app.news.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Call

interface NewsService {

    /**
     * The fixed vgtype parameter stays in the relative URL, and Retrofit appends the annotated
     * query values after it. The returned Call runs only when the caller executes or enqueues it.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchNews(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Call<HttpResponseWarp<List<News>>>

    @GET("msgApi/v4?vgtype=getTab")
    fun fetchCategories(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Call<HttpResponse<List<NewsCate>>>

    @GET("qihooApi/v4")
    fun fetchQihooNews(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Call<HttpResponseWarp<List<News>>>
}
