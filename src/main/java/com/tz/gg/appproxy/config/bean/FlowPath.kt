package com.tz.gg.appproxy.config.bean

import java.io.Serializable

// the path of an ad scene: the page it starts from, the config item that picked it, its steps (an ad name each)
class FlowPath(val from: String, val flowKey: String, val steps: List<String>, val extra: String) : Serializable {
    val param: Map<String, String>
        get() = linkedMapOf("from" to from, "flow" to flowKey, "param" to extra)

    fun getStepAdName(step: Int): String = steps.getOrNull(step - 1).orEmpty()
}
