/*
 * Two-pane web screen. onCreate takes the navigation parameters from the EventBus and republishes
 * them under a second key. It then fills the left and right containers with routed SenseFragments
 * that can read those parameters. It also relays file-chooser results to the callback that the
 * WebViewModel holds.
 */
package com.tz.gg.pipe.web

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import lib.base.android.app.arch.bus.EventBus
import lib.base.android.app.arch.ui.BaseActivity
import lib.base.android.app.arch.ui.SenseFragment
import app.web.WebNavigator as WebPage
import app.web.WebViewModel
import net.kandroidrz.pfpctseasy.hb.R

@Route(path = "/pipe/page/web")
class WebActivity : BaseActivity() {

    val leftContainerId = R.id.tkm
    val rightContainerId = R.id.t4h

    init {
        e.h.b.a.a.a.a(byteArrayOf(), 145)
    }

    val viewModel by lazy {
        // Scoped to this activity, so requestCode and filePathCallback survive configuration
        // changes.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[WebViewModel::class.java]
    }

    override fun initLayout() {
        setContentView(R.layout.imd)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hand the picked file, or a cancel, to the pending file chooser callback
        val model = viewModel
        // A file is delivered only for RESULT_OK with the model's requestCode. OK with another
        // request code leaves the callback pending, while a cancel answers null whatever the
        // request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == model.requestCode) {
                val callback = model.filePathCallback
                if (callback != null) {
                    val uri = if (data != null && resultCode == RESULT_OK) data.data else null
                    // With no data or no Uri the callback gets null; for example, data == null
                    // gives onReceiveValue(null).
                    callback.onReceiveValue(uri?.let { arrayOf(it) })
                }
                model.filePathCallback = null
            }
        } else if (resultCode == RESULT_CANCELED) {
            model.filePathCallback?.onReceiveValue(null)
            model.filePathCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fixedKey = r.a.a.a.b.j.a.V(byteArrayOf(), 156)
        // A missing entry, or one that is not NavParams, finishes the activity before any fragment
        // is shown.
        val navParams = EventBus.getInstance().get(fixedKey) as? WebPage.NavParams ?: run {
            finish()
            return
        }
        EventBus.getInstance().put(r.a.a.a.b.j.a.V(byteArrayOf(), 46), navParams)

        val leftFragment = ARouter.getInstance().build(e.h.b.a.a.a.a(byteArrayOf(), 137))
            .navigation() as SenseFragment
        val rightFragment = ARouter.getInstance().build(e.h.b.a.a.a.a(byteArrayOf(), 157))
            .navigation() as SenseFragment

        showFragment(leftFragment, leftContainerId)
        showFragment(rightFragment, rightContainerId)
    }

    fun showFragment(fragment: SenseFragment, containerId: Int) {
        supportFragmentManager.beginTransaction().apply {
            // replace drops any fragment already in that container, and commit is asynchronous, so
            // the fragment attaches after this call returns.
            replace(containerId, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commit()
        }
    }

}
