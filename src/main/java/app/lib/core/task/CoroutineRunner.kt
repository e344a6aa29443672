package app.lib.core.task

/** One step of a task chain that gives a result of type [T]. */
abstract class CoroutineRunner<T> {

    abstract suspend fun run(): T
}
