/*
 * Opens the "/scratchers/pages/main" route through ARouter when run.
 */
package app.vest.suspense

import com.alibaba.android.arouter.launcher.ARouter

object ScratchersNavigator : Runnable {
    override fun run() {
        ARouter.getInstance().build("/scratchers/pages/main").navigation()
    }
}
