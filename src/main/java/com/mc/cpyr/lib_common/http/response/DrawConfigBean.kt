/*
 * Maps a JSON response through Gson into an error message, an error code and a nested data object.
 * Every field is nullable because Gson leaves absent keys as null. Both classes override toString
 * to join labeled field values into text.
 */
package com.mc.cpyr.lib_common.http.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DrawConfigBean(
    @SerializedName("errmsg") val errmsg: String?,
    @SerializedName("error") val error: Int?,
    @SerializedName("data") val data: SignInData?
) : Serializable {
    /**
     * Properties are private, so outside code can read them only through toString and the
     * data-class equality and hash; the lists are typed Any, so Gson fills them with its generic
     * map, list, number and string types.
     */
    data class SignInData(
        @SerializedName("timestamp") private var timestamp: String?,
        @SerializedName("loginDays") private var loginDays: Int?,
        @SerializedName("descriptionUrl") private var descriptionUrl: String?,
        @SerializedName("withdrawActivity") private var withdrawActivity: ArrayList<Any>?,
        @SerializedName("withdrawHistory") private var withdrawHistory: ArrayList<Any>?,
        @SerializedName("sign") private var sign: String?
    ) {


        /**
         * Appends a label before each field; StringBuilder writes a null field as "null". The
         * builder is then passed to a helper that produces the returned string.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(r.a.a.a.b.j.a.V(byteArrayOf(), 199)).append(timestamp)
                .append(r.a.a.a.b.j.a.V(byteArrayOf(), 215)).append(loginDays)
                .append(r.a.a.a.b.j.a.V(byteArrayOf(), 129)).append(descriptionUrl)
                .append(e.h.b.a.a.a.a(byteArrayOf(), 20)).append(withdrawActivity)
                .append(r.a.a.a.b.j.a.V(byteArrayOf(), 151)).append(withdrawHistory)
                .append(e.h.b.a.a.a.a(byteArrayOf(), 244)).append(sign)
            return e.h.c.a.a.q(byteArrayOf(2), 43, builder)
        }


    }


    /**
     * data is appended through SignInData.toString, so the nested fields appear inside this text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(e.h.b.a.a.a.a(byteArrayOf(), 32)).append(errmsg)
            .append(e.h.b.a.a.a.a(byteArrayOf(), 134)).append(error)
            .append(e.h.b.a.a.a.a(byteArrayOf(), 211)).append(data)
        return e.h.c.a.a.q(byteArrayOf(-3), 212, builder)
    }
}
