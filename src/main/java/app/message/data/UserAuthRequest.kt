package app.message.data

import app.chat.local.store.LocalStore
import com.google.gson.annotations.SerializedName

class UserAuthRequest : BaseRequest() {

    @SerializedName("userid") private var userid = ""
    @SerializedName("apiToken") private var apiToken = ""

    init {

        val user = LocalStore.instance.load()
        userid = user?.getUserid() ?: ""

        val user2 = LocalStore.instance.load()
        apiToken = user2?.getApiToken() ?: ""
    }
}
