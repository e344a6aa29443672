package app.message.data

class AuthParams {
    @e.r.c.r.b("appid")
    private var appId: String = app.core.AppProxy.getChannel()

    @e.r.c.r.b("timestamp")
    private var timestamp: String = System.currentTimeMillis().toString()

    @e.r.c.r.b("pid")
    private var pid: String = app.core.AppProxy.getProcessName()
}
