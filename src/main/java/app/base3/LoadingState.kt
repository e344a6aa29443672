/*
 * Singleton state published while BaseViewModel work is still running.
 */
package app.base3

object LoadingState : UiState()
