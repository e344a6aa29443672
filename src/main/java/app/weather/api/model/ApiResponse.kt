/*
 * Gson envelope for server replies, in which only result, typed T, is readable from outside and
 * the other fields are parsed into private storage.
 */
package app.weather.api.model

import com.google.gson.annotations.SerializedName

open class ApiResponse<T> {

    @SerializedName("")
    private var code: Int = 0

    @SerializedName("server_time")
    private var serverTime: Long = 0

    @SerializedName("result")
    var result: T? = null

    @SerializedName("status")
    private var status: String = ""

    @SerializedName("api_version")
    private var apiVersion: String = ""

    @SerializedName("api_status")
    private var apiStatus: String = ""

    @SerializedName("lang")
    private var lang: String = ""

    @SerializedName("unit")
    private var unit: String = ""

    @SerializedName("timezone")
    private var timezone: String = ""

    /**
     * This two-zero default stays when the reply has no location, since Gson uses the no-argument
     * constructor.
     */
    @SerializedName("location")
    private var location: FloatArray = floatArrayOf(0.0F, 0.0F)

}
