/*
 * Holds a hint's optional text, a nullable value defaulting to zero, a flag and a note.
 */
package app.game.session

data class Hint(var text: String?, var value: Int? = 0, var flag: Boolean = false, var note: String? = null)
