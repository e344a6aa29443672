// Stand-in for the app's hidden-string formatter: joins the parts it is given, the bytes as text unchanged; decodes nothing.
package support.format

object MessageFormatter {
    @JvmStatic
    fun concat(first: Any?, second: Any?): String = "$first$second"
}
