/*
 * Records a tracking event on each tap, then sends a broadcast through Broadcaster using the purse
 * fragment's context.
 */
package app.purse.listener

import android.view.View
import app.broadcast2.Broadcaster
import app.core.Dispatcher
import com.mc.cpyr.running.module_purse.view.PurseFragment

/**
 * PurseOpenClickListener 上报点击并发送广播
 */
internal class PurseOpenClickListener(private val fragment: PurseFragment) : View.OnClickListener {

    /**
     * 回调处理
     */
    override fun onClick(v: View) {
        Dispatcher.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 61))
        // Throws if the fragment is detached.
        Broadcaster.sendBroadcast2(fragment.requireContext())
    }
}
