/*
 * Function object taking a result code; each call posts a RedFiveQualifier carrying that code to
 * the fragment's handler.
 */
package app.mine.reward

import app.CommonUtils2
import com.cc.bb.module_mine.view.fragment.MineFragment

class RedFiveLauncher(val fragment: MineFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        CommonUtils2.handler(fragment)
            .post(RedFiveQualifier(this, it))

    }
}
