/*
 * Updates the withdraw button area on the mine screen for one step value, chosen by matching
 * stepValue against the GoldType values. A value that matches none of them changes nothing.
 */
package app.mine.reward

import android.view.View
import app.cache2.MmkvCache
import com.cc.bb.module_mine.view.fragment.MineFragment
import com.github.forjrking.drawable.Shape
import android.graphics.Color
import com.github.forjrking.drawable.DrawableBuilder
import com.mc.cpyr.running.common.bank.GoldType

class StepButtonUpdater(val fragment: MineFragment, val stepValue: String) : Runnable {

    override fun run() {
        when (stepValue){
            GoldType.STEP1.value -> {
                // Step1 shows the fragment's welfare money as the button text.
                val num = fragment.getWelfareMoney()
                fragment.binding.mineInc.mine5MoneyWithdrawBtn.text = "$num"
            }

            GoldType.STEP2.value -> {
                val num = MmkvCache.getInstance().getCounterThree()
                // For example, a count of 3 clears the text, disables the button and swaps in a
                // rounded background, while a count of 2 just shows "2".
                if (num >= 3) {
                    fragment.binding.mineInc.mine5MoneyWithdrawBtn.text = ""
                    fragment.binding.mineInc.mine5MoneyWithdrawBtn.isEnabled = false
                    fragment.binding.mineInc.mine5MoneyWithdrawBtn.background = DrawableBuilder().shape(Shape.RECTANGLE).cornerRadius(20f).solidColor(Color.parseColor("")).build()
                }else{
                    fragment.binding.mineInc.mine5MoneyWithdrawBtn.text = "$num"
                }
            }
            
            // Step3 hides both the withdraw layout and the finger view.
            GoldType.STEP3.value -> {
                fragment.binding.mineInc.mine5MoneyLyt.visibility = View.GONE
                fragment.binding.mineInc.mine5MoneyFinger.visibility = View.GONE
            }
        }
    }

}
