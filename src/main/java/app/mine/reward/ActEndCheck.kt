/*
 * Gates a coroutine step on an activity-end dialog; execute always resumes with true. The stored
 * counter decides the path: at 3 or more it resumes at once, otherwise the dialog is shown and,
 * once it returns a result, an ActEndResumer posted to the fragment's handler resumes the caller.
 */
package app.mine.reward

import android.os.Bundle
import app.CommonUtils2
import app.cache2.MmkvCache
import app.mine.dialog.ActEndDialog
import app.task.CoroutineRunner
import app.task.WrappedContinuation
import com.cc.bb.module_mine.view.fragment.MineFragment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ActEndCheck(val fragment: MineFragment) : CoroutineRunner() {

    override suspend fun execute(): Boolean {
        return suspendCoroutine {  continuation ->
            val callback = WrappedContinuation(continuation)
            //满三次就不出现弹窗了
            if (MmkvCache.getInstance().getCounterTwo() >= 3) callback.resume(true)
            else {
                // Passed to the dialog as param_num, so it is always below 3 here, e.g. 0, 1 or 2.
                val num = MmkvCache.getInstance().getCounterTwo()
                val bundle = Bundle()
                bundle.putInt("param_num", num)
                val dialog = ActEndDialog()
                dialog.arguments = bundle
                dialog
                    .showForResult(fragment.childFragmentManager, "MineActEndDialog").subscribe {
                        CommonUtils2.handler(fragment)
                            .post(ActEndResumer(callback))
                    }
            }
        }
    }
}
