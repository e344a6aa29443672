package app.chat.core.group.model.util

import app.util4.DeviceUtils

fun Any.toMap(): MutableList<Pair<String, String>> = with(DeviceUtils) { this@toMap.toPairList() }

fun MutableList<Pair<String, String>>.generateSignature(): String = DeviceUtils.generateSignature(this)
