package app.news.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import retrofit2.http.GET as f
import retrofit2.http.Query as t_2
import retrofit2.Call as e_2

interface NewsService {

    @f("msgApi/v4?vgtype=getMsg")
    fun fetchNews(
        @t_2("lsn") lsn: String,
        @t_2("appVer") appVer: String,
        @t_2("ctype") ctype: String,
        @t_2("pid") pid: String,
        @t_2("cha") cha: String,
        @t_2("appid") appid: String
    ): e_2<HttpResponseWarp<List<News>>>

    @f("msgApi/v4?vgtype=getTab")
    fun fetchCategories(
        @t_2("lsn") lsn: String,
        @t_2("appVer") appVer: String,
        @t_2("pid") pid: String,
        @t_2("cha") cha: String,
        @t_2("appid") appid: String
    ): e_2<HttpResponse<List<NewsCate>>>

    @f("qihooApi/v4")
    fun fetchQihooNews(
        @t_2("lsn") lsn: String,
        @t_2("appVer") appVer: String,
        @t_2("pid") pid: String,
        @t_2("cha") cha: String,
        @t_2("appid") appid: String
    ): e_2<HttpResponseWarp<List<News>>>
}
