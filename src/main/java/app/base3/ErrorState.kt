/*
 * Failure state that carries the exception message, which may be null.
 */
package app.base3

class ErrorState(val message: String?) : UiState()
