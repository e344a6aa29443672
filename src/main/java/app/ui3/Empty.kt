/*
 * Result2 case carrying no value; Nothing lets it fit any Result2<T>.
 */
package app.ui3

object Empty : Result2<Nothing>()
