/*
 * Runtime exception that keeps its text in the mutable mDetailMessage field, while the superclass
 * is built without a message.
 */
package com.mc.cpyr.guide.config

import shared.text.codec.bytes.decoder.ByteStringDecoder

class BuildException(string: String) : RuntimeException() {

    var mDetailMessage: String

    private val serialVersionUID = 6208777692136933357L

    init {
        mDetailMessage = string
    }

    /**
     * Returns a decoded prefix followed by the current mDetailMessage.
     */
    override fun getLocalizedMessage(): String? {
        val stringBuilder = StringBuilder()
        stringBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 92))
        stringBuilder.append(mDetailMessage)
        return stringBuilder.toString()
    }
}
