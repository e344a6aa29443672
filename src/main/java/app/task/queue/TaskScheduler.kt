/*
 * Starts queued tasks' callbacks in priority order. enqueue and cancel change a shared
 * PriorityQueue, then pass its head to process. process starts the callback, defers a priority-1
 * task 150 ms through a handler message that comes back via handleMessage, or yields to a queued
 * higher-priority task. A started task (state 2) stays queued until cancel removes it, so equal or
 * lower priorities wait behind it.
 */
package app.task.queue

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.executor.LooperHandler
import app.logging.Logger
import app.strings.ByteStringDecoder
import runtime.strings.TextDecoder
import java.util.PriorityQueue

object TaskScheduler : Handler.Callback {

    /**
     * Message what for a delayed re-evaluation of one task.
     */
    private const val MESSAGE_DELAYED_EVALUATE = 1

    val label: String = run {
        val bytes = byteArrayOf()
        // undo the XOR chain over the stored bytes, then the key on the first byte
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 6).toByte()
        String(bytes, Charsets.UTF_8)
    }

    private val logger = Logger.getLogger(run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 7).toByte()
        String(bytes, Charsets.UTF_8)
    })

    private val queueLazy = lazy {
        PriorityQueue(5, TaskComparator)
    }

    private val handlerLazy = lazy {
        LooperHandler(this, Looper.getMainLooper())
    }

    /**
     * Shared across all tasks. It counts consecutive passes of process over an already started
     * task and resets when an unstarted task is processed.
     */
    private var retryCount: Int = 0

    fun enqueue(task: QueueTask) {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 152).toByte()
        logger.info(String(bytes, Charsets.UTF_8) + task)
        synchronized(this) {
            queue.add(task)
        }
        // The head, not necessarily the new task, is processed: adding a priority-2 task behind a
        // queued priority-3 task processes the priority-3 task again.
        queue.peek()?.let { process(it, false) }
    }

    /**
     * Removes the first queued task with this id plus its pending delayed message. An unknown id
     * leaves the queue unchanged, but the head is still processed again.
     */
    fun cancel(id: Int) {
        val it = queue.iterator()
        while (it.hasNext()) {
            val item = it.next()
            if (item.id == id) {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 100).toByte()
                logger.info(String(bytes, Charsets.UTF_8) + item)
                it.remove()
                // Handler matches obj by reference, so only a message carrying this exact task
                // instance is dropped.
                handlerLazy.value.removeMessages(MESSAGE_DELAYED_EVALUATE, item)
                break
            }
        }
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 1).toByte()
        logger.info(String(bytes, Charsets.UTF_8) + ' ' + id)
        queue.peek()?.let { process(it, false) }
    }

    private fun process(task: QueueTask, delayed: Boolean) {
        // State 2 means the callback already started and the task is still queued. Over four such
        // passes retryCount goes 1, 2, 3, 4. On the fifth pass it exceeds 3 and the task is
        // cancelled, which then processes the next head.
        if (task.state != 1) {
            if (retryCount > 3) {
                logger.info(ByteStringDecoder.decode(byteArrayOf(), 148))
                cancel(task.id)
            } else {
                retryCount++
            }
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 62).toByte()
            logger.info(
                String(bytes, Charsets.UTF_8) + ' ' + task +
                        TextDecoder.decode(byteArrayOf(), 149) + retryCount
            )
            return
        }

        retryCount = 0

        // Only a priority-1 task with delayed false waits: it gets 150. The same task back from
        // handleMessage, or any other priority, gets 0.
        val delayMillis: Long =
            if (delayed || task.priority != 1) {
                0L
            } else 150L

        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 204).toByte()
        val bytes2 = byteArrayOf()
        for (i in bytes2.size - 1 downTo 1) {
            bytes2[i] = (bytes2[i].toInt() xor bytes2[i - 1].toInt()).toByte()
        }
        if (bytes2.isNotEmpty()) bytes2[0] = (bytes2[0].toInt() xor 217).toByte()
        logger.info(
            String(bytes, Charsets.UTF_8) + ',' + task + String(bytes2, Charsets.UTF_8) + delayMillis
        )

        if (delayMillis == 0L) {
            var delayedEvaluateMessagePending = false
            val it = queue.iterator()
            while (it.hasNext()) {
                val item = it.next()
                // The whole queue is scanned because PriorityQueue iteration is not sorted. This
                // catches a priority-1 task coming back from its delay after a priority-2 task
                // arrived: it returns without starting.
                if (item.priority > task.priority) {
                    delayedEvaluateMessagePending = true
                    break
                }
            }
            if (delayedEvaluateMessagePending) {
                val prefix = byteArrayOf()
                for (i in prefix.size - 1 downTo 1) {
                    prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
                }
                if (prefix.isNotEmpty()) prefix[0] = (prefix[0].toInt() xor 204).toByte()
                val suffix = byteArrayOf()
                for (i in suffix.size - 1 downTo 1) {
                    suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
                }
                if (suffix.isNotEmpty()) suffix[0] = (suffix[0].toInt() xor 105).toByte()
                logger.info(
                    String(prefix, Charsets.UTF_8) + ' ' + task.tag + ' ' + String(suffix, Charsets.UTF_8)
                )
                return
            }
            logger.info(
                ByteStringDecoder.decode(byteArrayOf(), 169) + task.state +
                        ByteStringDecoder.decode(byteArrayOf(), 121) + task
            )
            if (task.state == 1) {
                logger.debug(task.toString() + ByteStringDecoder.decode(byteArrayOf(), 194))
                // State is set before the callback runs, so an enqueue made inside the callback
                // finds this task started and does not run it twice.
                task.state = 2
                task.callback.run()
            }
        } else {
            val delayedEvaluateMessage = handlerLazy.value.obtainMessage(MESSAGE_DELAYED_EVALUATE)
            // The task rides in the message so cancel can remove it by object and handleMessage
            // can pass it back.
            delayedEvaluateMessage.obj = task
            handlerLazy.value.sendMessageDelayed(delayedEvaluateMessage, delayMillis)
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == MESSAGE_DELAYED_EVALUATE) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 117).toByte()
            logger.info(String(bytes, Charsets.UTF_8) + msg.obj)
            // delayed true makes process use 0 ms, so this pass does not wait again.
            process(msg.obj as QueueTask, true)
        }
        // Returns true for every message, including other what values, which marks them handled.
        return true
    }

    /**
     * Delegates to queueLazy, so the queue is built on first read; TaskComparator keeps the
     * highest priority at the head.
     */
    val queue: PriorityQueue<QueueTask> by queueLazy
}
