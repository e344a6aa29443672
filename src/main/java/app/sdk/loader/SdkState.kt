/*
 * Marker type returned by getPlatform; EMPTY is the shared no-op fallback.
 */
package app.sdk.loader

interface SdkState {

    companion object {
        val EMPTY: SdkState = NoOp()

        class NoOp : SdkState
    }
}
