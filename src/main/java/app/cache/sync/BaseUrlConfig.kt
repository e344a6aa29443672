/*
 * Subclasses supply four key strings: base, index, count and timestamp.
 */
package app.cache.sync

abstract class BaseUrlConfig {
    abstract val baseKey: String
    abstract val indexKey: String
    abstract val countKey: String
    abstract val timestampKey: String
}
