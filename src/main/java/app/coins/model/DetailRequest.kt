/*
 * Adds openid and a package field to TimedRequest's fields. The packageName property serializes
 * under the key package.
 */
package app.coins.model

import com.google.gson.annotations.SerializedName

class DetailRequest : TimedRequest() {
    @SerializedName("package") private var packageName: String = ""
    @SerializedName("openid") private var openid: String = ""

    fun setPackageName(value: String) { packageName = value }
    fun setOpenid(value: String) { openid = value }
}
