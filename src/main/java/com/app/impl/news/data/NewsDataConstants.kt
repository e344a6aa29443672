/*
 * Holds only a private tag string, decoded when the object first loads.
 */
package com.app.impl.news.data

import com.strings.codec.bytes.decoder.ByteStringDecoder

object NewsDataConstants {
    private val TAG = ByteStringDecoder.decode(byteArrayOf(), 252)
}
