/*
 * Coroutine step for step3 that always resumes with false. If an MMKV flag (default false) is
 * already set, it resumes immediately. Otherwise it requests step3: on code 200 it stores a true
 * flag and shows the awards-issued dialog, and on any other code it toasts the message.
 */
package app.mine.reward

import app.bonus.rewards.ActionResponse
import app.cache2.MmkvCache
import app.codec.ByteStringDecoder
import app.mine.dialog.RedAwardsIssuedDialog
import app.task.CoroutineRunner
import app.task.WrappedContinuation
import app.text.TextDecoder
import app.ui3.ToastHelper
import com.cc.bb.module_mine.view.fragment.MineFragment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class Step3Check(val fragment: MineFragment) : CoroutineRunner() {

    override suspend fun execute(): Boolean {
        return suspendCoroutine { continuation ->
            val callback = WrappedContinuation(continuation)
            val decodeBool = MmkvCache.getInstance().mmkv.decodeBool(TextDecoder.decode(byteArrayOf(), 254), false)
            if (decodeBool) callback.resume(false)
            else {
                fragment.viewModel.getStep("step3").observe(fragment){
                    val dayData = it as ActionResponse?
                    if (dayData?.code == 200) {
                        MmkvCache.getInstance().mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 95), true)
                        //弹窗
                        RedAwardsIssuedDialog().show(fragment.childFragmentManager, "MineGetRedFiveQualification")
                    }else{
                        ToastHelper.showToast(dayData?.message ?: "")
                    }
                    // Resumes after either branch, so the suspended caller continues whatever the
                    // code was. The dialog is opened with plain show, so resuming here does not
                    // wait for the dialog to close.
                    callback.resume(false)
                }

            }
        }
    }
}
