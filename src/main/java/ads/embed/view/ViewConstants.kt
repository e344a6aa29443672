package ads.embed.view

/**
 * JvmField exposes sizes as a plain static field, and its contents can be changed.
 */
object ViewConstants {
    @JvmField
    val sizes = intArrayOf(1, 2, 3)
}
