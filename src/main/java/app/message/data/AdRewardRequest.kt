/*
 * Builds the body of an ad reward request from the caller's ecpm and scene, and adds the process
 * name, the stored user id and API token, and the common fields from BaseRequest.
 */
package app.message.data

import app.chat.local.store.LocalStore
import app.core.AppProxy
import com.google.gson.annotations.SerializedName

class AdRewardRequest(@SerializedName("ecpm") private var ecpm: String, @SerializedName("scene") private var scene: String) :
    BaseRequest() {

    @SerializedName("pid")
    private var pid: String = AppProxy.getProcessName()

    /**
     * If LocalStore.load() returns null, the value is an empty string, so the field is still set.
     */
    @SerializedName("userid")
    private var userId: String =
        LocalStore.load()?.getUserid() ?: ""

    @SerializedName("apiToken")
    private var apiToken: String = LocalStore.load()?.getApiToken() ?: ""

    @SerializedName("isvideo")
    private var isVideo: String = r.a.a.a.b.j.a.V(byteArrayOf(), 28)
}
