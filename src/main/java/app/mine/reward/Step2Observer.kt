/*
 * Runnable that requests the step2 action and observes it on the fragment's lifecycle. On code 200
 * it stores the current time in MMKV, clears the withdraw button text, disables the button and
 * gives it a new rounded background. Otherwise it toasts the response message, or an empty string
 * when there is none.
 */
package app.mine.reward

import app.bonus.rewards.ActionResponse
import app.cache2.MmkvCache
import app.codec.ByteStringDecoder
import app.ui3.ToastHelper
import com.cc.bb.module_mine.view.fragment.MineFragment
import com.github.forjrking.drawable.Shape
import android.graphics.Color
import com.github.forjrking.drawable.DrawableBuilder

class Step2Observer(val parent: MineFragment) : Runnable {
    override fun run() {
        parent.viewModel.getStep("step2").observe(parent){
            val dayData = it as ActionResponse?
            if (dayData?.code == 200) {
                // Stored as epoch milliseconds at the moment the successful response is handled.
                MmkvCache.getInstance().mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 20), System.currentTimeMillis())
                parent.binding.mineInc.mine5MoneyWithdrawBtn.text = ""
                parent.binding.mineInc.mine5MoneyWithdrawBtn.isEnabled = false
                parent.binding.mineInc.mine5MoneyWithdrawBtn.background = DrawableBuilder().shape(Shape.RECTANGLE).cornerRadius(20f).solidColor(Color.parseColor("")).build()
            }else{
                ToastHelper.showToast(dayData?.message ?: "")
            }
        }
    }
}
