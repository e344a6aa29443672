package app.core.net

// The one setting for the base URL of the app's servers (their addresses are hidden): -Dapp.servers.url, by
// default the local stand-in of stubs/server on this machine.
object AppServers {
    const val PROPERTY = "app.servers.url"
    const val DEFAULT_PORT = 8088

    @JvmStatic
    val baseUrl: String
        get() = System.getProperty(PROPERTY) ?: "http://127.0.0.1:$DEFAULT_PORT/"
}
