package stubs.server

import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse

// the feed pages' server: the list of pages, and each page's stored items handed out ten at a time to each device
// (the feed API has no page parameter: each request of a device moves on through the page's items)
object FeedRoutes {
    const val PAGE_SIZE = 10

    class Page(val name: String, val key: String, val status: String = "")
    class Item(val title: String, val description: String, val body: String, val caption: String, val images: String)

    val pages = mutableListOf(Page("Hot", "hot"), Page("Local", "local"))
    val items = ConcurrentHashMap<String, MutableList<Item>>()
    // per device and page, how many items that device has been given
    val cursors = ConcurrentHashMap<String, Int>()
    // while set, the feed API answers 503
    @Volatile var down = false

    private fun stored(key: String) = items.getOrPut(key) {
        MutableList(30) { i -> Item("$key item ${i + 1}", "from the $key page", "$key body ${i + 1}", "", "/feed/image/$key-$i.png") }
    }

    fun answer(url: HttpUrl): MockResponse {
        val path = url.pathSegments
        if (down) return MockResponse().setResponseCode(503)
        return when {
            path == listOf("feed", "pages") -> json(mapOf("code" to 0, "data" to pages.map { mapOf("name" to it.name, "c" to it.key, "status" to it.status) }))
            path == listOf("feed", "comments") -> next(url.queryParameter("deviceId").orEmpty(), url.queryParameter("q").orEmpty())
            path.size == 3 && path[1] == "image" -> MockResponse().setHeader("Content-Type", "image/png")
                .setBody(okio.Buffer().write(java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGO4DwAAxADDgbvvnQAAAABJRU5ErkJggg==")))
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun next(device: String, key: String): MockResponse {
        val stored = stored(key)
        val cursor = "$device|$key"
        val page = synchronized(stored) {
            val from = cursors[cursor] ?: 0
            stored.drop(from).take(PAGE_SIZE).also { cursors[cursor] = from + it.size }
        }
        return json(mapOf("code" to 0, "data" to mapOf("res" to page, "version" to "1")))
    }

    private fun json(value: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(Gson().toJson(value))
}
