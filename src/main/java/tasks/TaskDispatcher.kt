/*
 * Functional interface that receives a Runnable; the implementation decides where and when it
 * runs.
 */
package tasks

fun interface TaskDispatcher {
    fun dispatch(command: Runnable)
}
