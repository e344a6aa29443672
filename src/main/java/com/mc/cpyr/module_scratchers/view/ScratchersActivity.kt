/*
 * Activity reached through an ARouter route that shows one fragment; on view setup it colours the
 * status bar, obtains the fragment from ARouter by a decoded path and puts it over the window
 * content.
 */
package com.mc.cpyr.module_scratchers.view

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.library.mvvm.ui.activity.BaseActivity
import net.kandroidrz.pfpctseasy.hb.R
import runtime.guard.strings.core.codec.text.TextDecoder

@Route(path = "/scratchers/pages/main")
class ScratchersActivity : BaseActivity() {

    override fun initView() {
        window.statusBarColor = ContextCompat.getColor(this@ScratchersActivity, R.color.ngo)
        // If navigation does not return a Fragment, this cast throws and the activity gets no
        // content.
        val fragment = ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 144))
            .navigation() as Fragment

        supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, fragment)
            .commit()
    }

}
