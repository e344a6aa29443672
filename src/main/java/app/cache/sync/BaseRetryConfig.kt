/*
 * Subclasses supply a source key string and a page count as read-only properties.
 */
package app.cache.sync

abstract class BaseRetryConfig {
    abstract val sourceKey: String
    abstract val pageCount: Int
}
