/*
 * Result2 case holding one value; out T makes Success<Int> a Result2<Number>.
 */
package app.ui3

class Success<out T>(val value: T) : Result2<T>()
