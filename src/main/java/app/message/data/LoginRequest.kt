/*
 * Builds a login request body from the caller's head, nickName and openid. It adds the stored user
 * id and API token, which are empty when nothing is stored, to the shared BaseRequest fields.
 */
package app.message.data

import app.chat.local.store.LocalStore
import com.google.gson.annotations.SerializedName

class LoginRequest(@SerializedName("head") private var head: String,
                   @SerializedName("nickName") private var nickName: String,
                   @SerializedName("openid") private var openId: String)
    : BaseRequest() {
    @SerializedName("userid")
    private var userId: String = LocalStore.load()?.getUserid() ?: ""

    @SerializedName("apiToken")
    private var apiToken: String = LocalStore.load()?.getApiToken() ?: ""
}
