/*
 * Base for Gson-mapped items, holding the private primary string.
 */
package app.weather.api.model

import com.google.gson.annotations.SerializedName

open class BaseItem<T> {

    @SerializedName("primary")
    private var primary: String = ""
}
