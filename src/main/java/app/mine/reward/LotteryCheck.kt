/*
 * Gates a coroutine step on the red-envelope lottery dialog. If a boolean MMKV flag (default
 * false) is set, execute resumes with true at once. Otherwise it shows the dialog and, when the
 * dialog yields a result, posts EncodeAndResume to the fragment's handler, which stores a flag and
 * then resumes with true.
 */
package app.mine.reward

import app.CommonUtils2
import app.cache2.MmkvCache
import app.mine.dialog.RedEnvelopeLotteryDialog
import app.task.CoroutineRunner
import app.task.WrappedContinuation
import app.text.TextDecoder
import com.cc.bb.module_mine.view.fragment.MineFragment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LotteryCheck(val fragment: MineFragment) : CoroutineRunner() {
    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val callback = WrappedContinuation(continuation)
        val lotterySth = MmkvCache.getInstance().mmkv.decodeBool(TextDecoder.decode(byteArrayOf(), 103), false)
        if (lotterySth) callback.resume(true)
        else {
            (RedEnvelopeLotteryDialog())
                .showForResult(fragment.childFragmentManager, "MineRedEnvelopeLottery").subscribe {
                    CommonUtils2.handler(fragment)
                        .post(EncodeAndResume(callback))
                }
        }
    }

    
}
