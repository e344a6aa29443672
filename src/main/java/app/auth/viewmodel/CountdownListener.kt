/*
 * Single-method callback interface; onFinished signals completion to whoever implements it.
 */
package app.auth.viewmodel

interface CountdownListener {
    fun onFinished()
}
