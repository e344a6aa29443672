/*
 * Describes one unit of work for TaskScheduler: a tag, a priority, an id from a shared counter, a
 * Runnable to start and a start state. Equality and hashing use only tag and priority, so two
 * tasks with different ids can be equal.
 */
package app.task.queue

import app.strings.ByteStringDecoder
import java.util.concurrent.atomic.AtomicInteger

class QueueTask(val tag: String, val priority: Int) {

    companion object {
        private val idCounter = AtomicInteger(1)
    }

    /**
     * Each instance takes the next counter value, so ids run 1, 2, 3 in creation order, even
     * across threads.
     */
    val id = idCounter.getAndIncrement()

    /**
     * Must be set through setCallback before the scheduler starts the task, or reading it throws.
     */
    internal lateinit var callback: Runnable

    // 1 until the callback has been started, then 2
    var state = 1

    fun setCallback(callback: Runnable) {
        this.callback = callback
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append('{')
            .append(tag)
            .append(':')
            .append(priority)
            .append(ByteStringDecoder.decode(byteArrayOf(), 42))
            .append(id)
            .append(':')
            .append(hashCode())
            .append('}')
        return sb.toString()
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueueTask) return false
        if (tag != other.tag) return false
        if (priority != other.priority) return false
        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + priority.hashCode()
        return result
    }
}
