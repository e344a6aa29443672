/*
 * Base class for the reward configs, carrying the private ecpm JSON field, which no subclass can
 * read.
 */
package app.bonus.rewards

import com.google.gson.annotations.SerializedName

open class RandomConfig {
    @SerializedName("ecpm")
    private val ecpm: String = ""
}
