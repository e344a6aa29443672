/*
 * Response holding a message and an optional list of ad items; hasItems is false for both a null
 * and an empty list.
 */
package app.config.model

class ConfigResponse
{
    @SerializedAlias("r1") val message: String = ""
    @SerializedAlias("q1") val items: List<AdItem>? = null

    fun hasItems(): Boolean = !items.isNullOrEmpty()
}
