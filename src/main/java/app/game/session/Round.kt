/*
 * Bundles a round's number out of total, its target and prompt phrases, label, hints and choices.
 */
package app.game.session

import app.phrase.model.Phrase

data class Round(
    val number: Int,
    val total: Int,
    val target: Phrase,
    val prompt: Phrase,
    val label: String,
    val options: List<Hint>,
    val choices: List<Choice>
)
