/*
 * Gson model pairing a result under key "res" with a "version" string.
 */
package app.di2

import com.google.gson.annotations.SerializedName

class VersionedResult<T> {
    @SerializedName("res")
    private var result: T? = null

    @SerializedName("version")
    private var version:String="";
    val getResult:T?
        get() = result
}
