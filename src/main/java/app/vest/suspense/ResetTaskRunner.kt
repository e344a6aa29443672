/*
 * When run, this only calls BroadcastSender.notifyUpdate and does nothing else.
 */
package app.vest.suspense

import app.broadcast.BroadcastSender

object ResetTaskRunner : Runnable {
    override fun run() {
        BroadcastSender.notifyUpdate()
    }
}
