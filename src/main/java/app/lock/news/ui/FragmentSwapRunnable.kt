package app.lock.news.ui

import app.splash.ui.SplashFragment
import com.tz.gg.zz.lock.v.PreLActivity
import net.kandroidrz.pfpctseasy.hb.R
import util.text.ByteStringDecoder

class FragmentSwapRunnable(private val activity: PreLActivity) : Runnable {
    override fun run() {
        activity.supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.job, R.anim.etb)
                .replace(android.R.id.content, SplashFragment(), ByteStringDecoder.decode(byteArrayOf(), 28))
                .commitAllowingStateLoss()
    }
}
