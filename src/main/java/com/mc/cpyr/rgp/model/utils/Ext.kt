/*
 * Extension that launches a coroutine in the given scope, collects this flow and calls action for
 * each value, returning the Job.
 */
package com.mc.cpyr.rgp.model.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun <T> Flow<T>.launch(scope: CoroutineScope, action: suspend (value: T) -> Unit) = scope.launch { collect { action(it) } }
