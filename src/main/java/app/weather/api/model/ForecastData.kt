/*
 * Gson-mapped forecast block in which temperature ranges and daytime sky values are public, while
 * the full-day skycon and status stay private.
 */
package app.weather.api.model

import com.google.gson.annotations.SerializedName

class ForecastData {

    @SerializedName("temperature")
    var temperature: List<FloatRange>? = null

    @SerializedName("skycon")
    private var skycon: List<ValueItem<String>>? = null

    @SerializedName("skycon_08h_20h")
    var skyconDay: List<ValueItem<String>>? = null

    @SerializedName("status")
    private var status: String = ""
}
