/*
 * Hosts one fragment at the route /phrase/main: it injects routing parameters, colours the status
 * bar, asks ARouter for a fragment by path and puts that fragment into the content area.
 */
package com.mc.cpyr.module_phrase.ui

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import framework.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import net.kandroidrz.pfpctseasy.hb.R

@Route(path = "/phrase/main")
class PhraseActivity : BaseActivity() {

    override fun setupContent() {
        ARouter.getInstance().inject(this)

        val statusColor = ContextCompat.getColor(this, R.color.sak)
        window.statusBarColor = statusColor

        val fragment = ARouter
            .getInstance()
            .build(r.a.a.a.b.j.a.V(byteArrayOf(),235))
            .navigation() as Fragment

        supportFragmentManager.beginTransaction().apply {
            // Replace rather than add, so whatever was already in the content area is removed; the
            // tag is the fragment's class name.
            replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
            commit()
        }
    }

}
