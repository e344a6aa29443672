// Stand-in for the app's hidden-string formatter: joins the parts it is given, the bytes as text unchanged; decodes nothing.
package strings.format

object MessageFormatter {
    /**
     * Appends the bytes read as UTF-8, then value, to builder, and returns everything the builder
     * now holds, including any earlier text. For a builder holding "a", bytes of "b" and value 7,
     * the result is "ab7", and the builder keeps that text. A null value appends "null".
     */
    fun append(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    /**
     * Works like append without a value: the builder gains the UTF-8 text and its full contents
     * are returned.
     */
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun appendAndBuildAlt(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun appendDecodedAlt(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun appendDecodedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun appendSuffixAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun buildWithTrailer(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    /**
     * Uses plain string concatenation, so a null text or name appears as "null" in the result.
     */
    fun formatKWarnIfNotEmpty(bytes: ByteArray, key: Int, text: Any?, name: Any?): String = String(bytes, Charsets.UTF_8) + text + name

    fun newBuilder(text: String): StringBuilder = StringBuilder(text)

    /**
     * Joins the three values in order using their string forms; each null becomes "null".
     */
    fun report(first: Any?, second: Any?, third: Any?): String = "$first$second$third"
}
