/*
 * Sealed result base: Success carries a value, and Empty carries none.
 */
package app.ui3

sealed class Result2<out T>
