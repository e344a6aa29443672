package app.message.data

class SessionRequest (
    @field:e.r.c.r.b("queueNum")
    private var queueNum: String,
    @field:e.r.c.r.b("session")
    private var session: String,
) {
    @e.r.c.r.b("appid")
    private var appId = app.core.AppProxy.getChannel()

    @e.r.c.r.b("timestamp")
    private var timestamp = System.currentTimeMillis().toString()

    @e.r.c.r.b("pid")
    private var pid = app.core.AppProxy.getProcessName()
}
