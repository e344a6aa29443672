/*
 * Formats a pair as key=value, used as the joinToString transform when signing.
 */
package app.util4

@Suppress("PropertyName")
object PairToStringMapper : (Pair<String, String>) -> CharSequence {
    override fun invoke(it: Pair<String, String>): CharSequence {
        return it.first + "=" + it.second
    }

}
