package com.mc.cpyr.rgp.model.data

enum class MsgType(val type: String) {
    DEFAULT("0"),
    RED_PACKET("1"),
    NEW_PACKET("2")
}
