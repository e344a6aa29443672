package com.vellafen.openapi.nn

import androidx.lifecycle.Observer
import app.fragment.FontScaleConfig
import app.privacy.dialog.ConsentActionHandler
import app.privacy.dialog.ControllerHolder
import app.privacy.dialog.FlowHandler
import app.privacy.dialog.StateObserver
import app.common.util.state.live.StateHub
import res.text.codec.core.util.decode.TextDecoder

object AppStateObserver : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (value) {
            val controller = ControllerHolder.instance.value
            // Only the first ready signal attaches the state observer
            if (controller.started.compareAndSet(false, true)) {
                StateHub.state.observeForever(StateObserver(controller))
            }
            FontScaleConfig.instance.apply {
                registerTrigger(TextDecoder.decode(byteArrayOf(), 82), ConsentActionHandler())
                registerTrigger(TextDecoder.decode(byteArrayOf(), 13), FlowHandler())
            }
        }
    }
}
