/*
 * Sealed root of the loading, success and error states BaseViewModel publishes.
 */
package app.base3

sealed class UiState
