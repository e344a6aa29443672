/*
 * Adds a daily payload of type T, null until Gson fills it.
 */
package app.weather.api.model

import com.google.gson.annotations.SerializedName

class DailyItem<T> : BaseItem<T>() {
    @SerializedName("daily")
    var daily: T ?= null
}
