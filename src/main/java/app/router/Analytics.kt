/*
 * Reports named events, either bare or with string tag pairs.
 */
package app.router

interface Analytics {
    fun trackEvent(event: String)
    fun trackEventWithParams(event: String, tags: Map<String, String>)
}
