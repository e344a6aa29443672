/*
 * Captures appid, pid and a millisecond timestamp when the object is built. Gson writes them under
 * these keys, so a reused instance keeps its old time.
 */
package app.message.data

import com.google.gson.annotations.SerializedName

class AuthParams {
    @SerializedName("appid")
    private var appId: String = app.core.AppProxy.getChannel()

    @SerializedName("timestamp")
    private var timestamp: String = System.currentTimeMillis().toString()

    @SerializedName("pid")
    private var pid: String = app.core.AppProxy.getProcessName()
}
