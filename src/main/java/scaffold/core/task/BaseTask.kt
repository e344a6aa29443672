/*
 * Base type for units of work that subclasses run by implementing execute.
 */
package scaffold.core.task

abstract class BaseTask {
    abstract fun execute()
}
