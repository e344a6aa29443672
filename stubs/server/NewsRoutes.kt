package stubs.server

import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse

// the news server: stored articles by channel, handed out a page at a time to each device (the app's news API
// has no page parameter, so each request of a device moves on through the channel), and the article pages
object NewsRoutes {
    const val PAGE_SIZE = 10

    class Channel(val name: String, val key: String, var available: Boolean = true)
    class Article(val title: String, val from: String, val timestamp: String, val imageUrls: List<String>, val path: String)

    val channels = mutableListOf(Channel("Recommended", "rec"), Channel("Technology", "tech"), Channel("Sports", "sports"))
    val articles = ConcurrentHashMap<String, MutableList<Article>>()
    // per device and channel, how many articles that device has been given
    val cursors = ConcurrentHashMap<String, Int>()
    // while set, the news API answers 503
    @Volatile var down = false
    // the news settings of the online config (its msgConfig): the source (any type but the Baidu and content SDK ones is
    // this server), whether the list leaves out ads, the first ad's place, the ad interval and the font level
    val config = ConcurrentHashMap(mapOf("sdkType" to "server", "appid" to "", "useNewsAd" to "0", "newsFirstAd" to "2",
        "newsAdInterval" to "4", "newsFont" to "1"))

    init {
        // the default channel of the list without a channel key is ""
        (channels.map { it.key } + "").forEach { key ->
            articles[key] = MutableList(25) { i ->
                val images = List(listOf(0, 1, 3)[i % 3]) { n -> "/news/image/$key-$i-$n.png" }
                Article("${key.ifEmpty { "top" }} story ${i + 1}", "Desk ${key.ifEmpty { "top" }}",
                    (1_700_000_000_000L + i * 60_000L).toString(), images, "/news/article/${key.ifEmpty { "top" }}/$i")
            }
        }
    }

    val roots = setOf("msgApi", "qihooApi", "news")

    fun dispatch(url: HttpUrl): MockResponse {
        val path = url.pathSegments
        if (path[0] == "news") return page(path)
        if (down) return MockResponse().setResponseCode(503)
        return when {
            path[0] == "msgApi" && url.queryParameter("vgtype") == "getTab" -> json(mapOf("code" to 0, "msg" to "ok",
                "data" to channels.map { mapOf("name" to it.name, "c" to it.key, "available" to it.available) }))
            path[0] == "msgApi" && url.queryParameter("vgtype") == "getMsg" -> next(url, url.queryParameter("ctype").orEmpty())
            path[0] == "qihooApi" -> next(url, "")
            else -> MockResponse().setResponseCode(404)
        }
    }

    // the next page of the channel for the device that asks (its "cha" and "pid")
    private fun next(url: HttpUrl, channel: String): MockResponse {
        val stored = articles[channel] ?: return json(mapOf("code" to 1, "data" to mapOf("code" to 1, "msg" to "no such channel")))
        val cursor = "${url.queryParameter("cha")}|${url.queryParameter("pid")}|$channel"
        val page = synchronized(stored) {
            val from = cursors[cursor] ?: 0
            stored.drop(from).take(PAGE_SIZE).also { cursors[cursor] = from + it.size }
        }
        val base = url.newBuilder().encodedPath("/").query(null).build().toString().trimEnd('/')
        val data = page.map { mapOf("title" to it.title, "from" to it.from, "timestamp" to it.timestamp,
            "imageUrls" to it.imageUrls.map { image -> base + image }, "url" to base + it.path) }
        return json(mapOf("code" to 0, "data" to mapOf("code" to 0, "msg" to "ok", "data" to data)))
    }

    // an article's page, or a plain image
    private fun page(path: List<String>): MockResponse {
        if (path.size == 4 && path[1] == "article") {
            val article = articles[if (path[2] == "top") "" else path[2]]?.getOrNull(path[3].toIntOrNull() ?: -1)
                ?: return MockResponse().setResponseCode(404)
            return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
                "<html><head><title>${article.title}</title></head><body><h1>${article.title}</h1><p>${article.from}</p></body></html>")
        }
        if (path.size == 3 && path[1] == "image") {
            // a 1x1 grey PNG
            val png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGO4DwAAxADDgbvvnQAAAABJRU5ErkJggg==")
            return MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(png))
        }
        return MockResponse().setResponseCode(404)
    }

    private fun json(value: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(Gson().toJson(value))
}
