package lib.support.util.core.notify

object NotificationPolicy {
    // the chat service's notification stays while it polls
    fun isDismissible(): Boolean = false
}
