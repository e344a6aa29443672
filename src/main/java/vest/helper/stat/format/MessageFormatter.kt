// Stand-in for the app's hidden-string formatter: joins the parts it is given, the bytes as text unchanged; decodes nothing.
package vest.helper.stat.format

object MessageFormatter {
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)

    fun report(first: Any?, second: Any?, third: Any?): String = "$first$second$third"
}
