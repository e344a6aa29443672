package com.vellafen.openlib.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeOnShownCallback(
    private val continuation: Continuation<Boolean>
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        continuation.resume(true)
    }
}
