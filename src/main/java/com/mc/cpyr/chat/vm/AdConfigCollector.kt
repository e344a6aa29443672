package com.mc.cpyr.chat.vm

import kotlinx.coroutines.flow.FlowCollector
import app.clean.model.Resource

class AdConfigCollector : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Emitted values are only type-checked, nothing else is done with them
        value as Resource<*>
    }
}
