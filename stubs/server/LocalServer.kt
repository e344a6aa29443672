// Stand-in for the app's servers (online config, key-value store, coins reward config): a local HTTP server on this machine.
package stubs.server

import app.core.net.AppServers
import com.brilavan.social.wechat.WeChatApi
import okhttp3.mockwebserver.MockWebServer

object LocalServer {
    private var server: MockWebServer? = null

    val state: ServerState
        get() = dispatcher.state

    private val dispatcher = ServerDispatcher(ServerState())

    // starts the server (once) and points the app's servers setting at it; port 0 takes a free port
    @JvmStatic
    @Synchronized
    fun start(port: Int = 0): String {
        val running = server ?: MockWebServer().also {
            it.dispatcher = dispatcher
            it.start(port)
            server = it
        }
        val url = running.url("/").toString()
        System.setProperty(AppServers.PROPERTY, url)
        System.setProperty(WeChatApi.API_URL_PROPERTY, url)
        return url
    }

    // requests served since the start (0 while stopped)
    val requestCount: Int
        get() = server?.requestCount ?: 0

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
    }

    @JvmStatic
    fun main(args: Array<String>) {
        println("serving the app's servers at " + start(args.firstOrNull()?.toInt() ?: AppServers.DEFAULT_PORT))
    }
}
