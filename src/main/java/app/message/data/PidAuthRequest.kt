/*
 * Serializes pid, userid and apiToken. pid comes from AppProxy.getProcessName() in its
 * initializer, which runs before the init block. The other two come from LocalStore.load(), and
 * each falls back to an empty string when no user is stored.
 */
package app.message.data

import app.chat.local.store.LocalStore
import app.core.AppProxy
import com.google.gson.annotations.SerializedName

class PidAuthRequest : BaseRequest() {

    @SerializedName("pid") private var pid = AppProxy.getProcessName()

    @SerializedName("userid") private var userid = ""
    @SerializedName("apiToken") private var apiToken = ""

    init {

        val user = LocalStore.load()
        userid = user?.getUserid() ?: ""

        val user2 = LocalStore.load()
        apiToken = user2?.getApiToken() ?: ""
    }
}
