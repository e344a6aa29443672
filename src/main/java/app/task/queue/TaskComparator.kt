/*
 * Orders tasks highest priority first, for the scheduler's queue.
 */
package app.task.queue

object TaskComparator : Comparator<QueueTask> {
    override fun compare(o1: QueueTask, o2: QueueTask): Int {
        return o2.priority - o1.priority
    }
}
