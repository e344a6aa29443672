/*
 * Builds a new tag-bound Logger on each call, and @JvmStatic lets Java call it directly.
 */
package framework.core.log

object LoggerFactory {
    @JvmStatic
    fun getLogger(tag: String) = Logger(tag)
}
