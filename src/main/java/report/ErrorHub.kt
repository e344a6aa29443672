/*
 * Forwards each report to the one listener that is set. When no listener is set, reports are
 * dropped.
 */
package report

object ErrorHub {
    @JvmStatic
    var listener: ErrorListener? = null

    @JvmStatic
    fun report(tag: String?, exception: Exception?) {
        listener?.onError(tag, exception)
    }
}
