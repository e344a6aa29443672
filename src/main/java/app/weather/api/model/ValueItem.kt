/*
 * Dated entry carrying one value of type T, null until Gson sets it.
 */
package app.weather.api.model

import com.google.gson.annotations.SerializedName

class ValueItem<T> : DateItem() {
    @SerializedName("value")
    var value: T ?= null
}
