/*
 * Collects the wrapped flow, checking that each emitted value is a Resource.
 */
package com.mc.cpyr.chat.vm

import kotlinx.coroutines.flow.Flow

class AdConfigLaunchLambda(private val thisLaunch: Flow<Any>) {
    suspend operator fun invoke() {
        this.thisLaunch.collect(AdConfigCollector())
    }
}
