// Stand-in for the app's hidden-string formatter: joins the parts it is given, the bytes as text unchanged; decodes nothing.
package e.h.c.a

object a {
    /**
     * Joins the string forms of all three arguments; a null argument appears as "null".
     */
    fun N(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    /**
     * Returns the UTF-8 text of bytes followed by text and then name; key is not read.
     */
    fun W(bytes: ByteArray, key: Int, text: Any?, name: Any?): String = String(bytes, Charsets.UTF_8) + text + name

    /**
     * Appends to the caller's builder, so the builder keeps the added text, and returns the
     * builder's entire contents rather than only the new part.
     */
    fun X(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    fun Y(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    fun Z(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    /**
     * Works like X but appends no trailing value.
     */
    fun q(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun r(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()
}
