/*
 * Callback contract with a single hook signalling that some work has completed.
 */
package app.callback2

/**
 * 监听器接口
 */
interface Listener {
    fun onComplete()
}
