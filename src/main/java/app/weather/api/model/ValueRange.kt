/*
 * Dated min, max and avg of type T, of which only min and max are public.
 */
package app.weather.api.model

import com.google.gson.annotations.SerializedName

open class ValueRange<T> : DateItem() {

    @SerializedName("min")
    var min: T? = null

    @SerializedName("max")
    var max: T? = null

    @SerializedName("avg")
    private var avg: T? = null
}
