package com.vellafen.openapi.nn

import androidx.lifecycle.Observer
import app.fragment.FontScaleConfig
import app.privacy.dialog.ConsentActionHandler
import app.privacy.dialog.ControllerHolder
import app.privacy.dialog.FlowHandler
import app.privacy.dialog.StateObserver
import app.codec.strings.OnlineConfig
import res.text.codec.core.util.decode.TextDecoder

object AppStateObserver : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (value) {
            val controller = ControllerHolder.instance
            // Only the first ready signal attaches the state observer
            if (controller.initialized.compareAndSet(false, true)) {
                OnlineConfig.configData.observeForever(StateObserver<Any>(controller))
            }
            FontScaleConfig.getInstance().apply {
                putEntry(TextDecoder.decode(byteArrayOf(), 82), ConsentActionHandler())
                putEntry(TextDecoder.decode(byteArrayOf(), 13), FlowHandler())
            }
        }
    }
}
