package com.xd.run.main.view.activity

/** Fires when the online config has not come within the wait: the observer shows the retry button. */
class StatusTimeoutTask(private val observer: PullConfigActivity.StatusWaitStep.StatusObserver) : Runnable {
    override fun run() {
        observer.onTimeout()
    }
}
