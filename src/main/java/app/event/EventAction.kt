/*
 * Lets a subclass's perform() go wherever a Runnable is accepted, because run() calls it.
 */
package app.event

abstract class EventAction : Runnable {
    abstract fun perform()

    override fun run() = perform()
}
