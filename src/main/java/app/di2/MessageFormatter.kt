// Stand-in for the app's hidden-string formatter: joins the parts it is given, the bytes as text unchanged; decodes nothing.
package app.di2

object MessageFormatter {
    @Suppress("UNCHECKED_CAST")
    fun toMap(model: Any?): Map<String, String> = model as? Map<String, String> ?: emptyMap()
}
