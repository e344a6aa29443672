/*
 * Opens the "/phrase/main" route through ARouter when run.
 */
package app.vest.suspense

import com.alibaba.android.arouter.launcher.ARouter

object PhraseNavigator : Runnable {
    override fun run() {
        ARouter.getInstance().build("/phrase/main").navigation()
    }
}
