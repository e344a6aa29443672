package stubs.server

import java.util.concurrent.atomic.AtomicInteger
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse

// Stand-in for the H5 game's server: the game page, laid out for the orientation asked, with a play number counted per server
object H5Routes {
    val plays = AtomicInteger()

    fun handles(url: HttpUrl) = url.encodedPath == "/h5/draw"

    fun answer(url: HttpUrl): MockResponse {
        val landscape = url.queryParameter("landscape") == "true"
        val play = plays.incrementAndGet()
        val size = if (landscape) "width:100vh;height:100vw" else "width:100vw;height:100vh"
        val page = """
            <!DOCTYPE html><html><head><meta name="viewport" content="width=device-width"><title>Play $play</title></head>
            <body style="margin:0;$size"><h1>Play $play</h1>
            <button onclick="WbWebDraw.showVideo('video')">Video</button>
            <button onclick="WbWebDraw.showNative('native',1,3,8,40)">Ad</button>
            <button onclick="WbWebDraw.close()">Close</button>
            <script>
            WbWebDraw.event('h5_open', JSON.stringify({play: '$play', landscape: '$landscape'}));
            function onAdResult(id, result) { WbWebDraw.event('h5_ad', JSON.stringify({id: id, result: String(result)})); }
            </script></body></html>
        """.trimIndent()
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page)
    }
}
