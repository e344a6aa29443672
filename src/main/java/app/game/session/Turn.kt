/*
 * Pairs a session with its score, holding references, so updates through a Turn reach those same
 * objects.
 */
package app.game.session

data class Turn(val session: Session, val score: Score)
