/*
 * Observer that casts each emitted value to WithdrawResponse and posts a TipsDialogRunnable for it
 * to the fragment's handler. The dialog or toast therefore appears from the handler's queue, not
 * inside onChanged.
 */
package app.mine.reward

import androidx.lifecycle.Observer
import app.CommonUtils2
import app.bonus.rewards.WithdrawResponse
import com.cc.bb.module_mine.view.fragment.MineFragment

class WithdrawResultObserver<T>(val fragment: MineFragment) :
    Observer<T> {
    override fun onChanged(value: T) {
        (value as WithdrawResponse).let {
            CommonUtils2.handler(fragment).post(TipsDialogRunnable(this, value))
        }
    }

}
