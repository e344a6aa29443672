/*
 * Plain width and height pair, used as SdkOptions.dimensions.
 */
package app.sdk.loader

data class SdkVersion(
    val width: Int,
    val height: Int
)
