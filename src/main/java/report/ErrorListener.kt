/*
 * Receives reported errors as a tag and an exception, either of which may be null.
 */
package report

interface ErrorListener {
    fun onError(tag: String?, exception: Exception?)
}
