/*
 * Singleton state published when BaseViewModel work finishes.
 */
package app.base3

object SuccessState : UiState()
