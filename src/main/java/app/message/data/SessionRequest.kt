/*
 * Builds a session request body holding the caller's queueNum and session, plus appid, pid and a
 * millisecond timestamp captured at construction.
 */
package app.message.data

import com.google.gson.annotations.SerializedName

class SessionRequest (
    @field:SerializedName("queueNum")
    private var queueNum: String,
    @field:SerializedName("session")
    private var session: String,
) {
    @SerializedName("appid")
    private var appId = app.core.AppProxy.getChannel()

    @SerializedName("timestamp")
    private var timestamp = System.currentTimeMillis().toString()

    @SerializedName("pid")
    private var pid = app.core.AppProxy.getProcessName()
}
