/*
 * Runnable posted once the lottery dialog returns: it stores a true flag in MMKV first, then
 * resumes the waiting continuation with true.
 */
package app.mine.reward

import app.cache2.MmkvCache
import app.text.TextDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class EncodeAndResume(val callback: Continuation<Boolean>) : Runnable {

    override fun run() {
        MmkvCache.getInstance().mmkv.encode(TextDecoder.decode(byteArrayOf(), 46), true)
        callback.resume(true)
    }

}
