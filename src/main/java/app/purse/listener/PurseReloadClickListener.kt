/*
 * Records a tracking event, then asks the presenter to load the fragment's current page again,
 * passing true.
 */
package app.purse.listener

import android.view.View
import app.core.Dispatcher
import com.mc.cpyr.running.module_purse.view.PurseFragment

/**
 * PurseReloadClickListener 上报点击并重新加载数据
 */
internal class PurseReloadClickListener(private val fragment: PurseFragment) : View.OnClickListener {

    /**
     * 回调处理
     */
    override fun onClick(v: View) {
        // Uses the same event value as the refresh and retry listeners.
        Dispatcher.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 228))
        fragment.presenter.load(fragment.pageIndex, true)
    }
}
