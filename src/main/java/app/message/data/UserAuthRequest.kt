/*
 * Serializes only userid and apiToken. Each is read from LocalStore.load() when the object is
 * built and stays an empty string if no user is stored.
 */
package app.message.data

import app.chat.local.store.LocalStore
import com.google.gson.annotations.SerializedName

class UserAuthRequest : BaseRequest() {

    @SerializedName("userid") private var userid = ""
    @SerializedName("apiToken") private var apiToken = ""

    init {

        val user = LocalStore.load()
        userid = user?.getUserid() ?: ""

        val user2 = LocalStore.load()
        apiToken = user2?.getApiToken() ?: ""
    }
}
