/*
 * Makes a ViewGroup usable as an AdTarget by holding it, with a public TAG in the companion.
 */
package app.ad.view.impl

import android.view.ViewGroup
import app.ad.contract.AdTarget
import codec.bytes.ByteStringDecoder

/**
 * 表达层广告展示的ViewGroup
 */
class ViewGroupAdHolder constructor(val group: ViewGroup) : AdTarget {
    companion object {
        val TAG = ByteStringDecoder.decode(byteArrayOf(), 172)
    }
}
