/*
 * Hosts the screen reached at /lottery/main by getting a fragment from ARouter and placing it over
 * the window's content area. ARouter injection runs after super.onCreate and before the fragment
 * is built. The fade transaction is committed with state loss allowed, so it still goes through
 * after the state has been saved.
 */
package com.mc.cpyr.module_lottery.mvvm.view.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.text.codec.bytes.impl.ByteStringDecoder
import com.base.library.mvvm.ui.activity.BaseActivity
import net.kandroidrz.pfpctseasy.hb.R

@Route(path = "/lottery/main")
class LotteryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        window.statusBarColor = ContextCompat.getColor(this,R.color.ytz)
        // The navigation result is cast to Fragment; a null or non-fragment target throws here.
        val terminalFragment = ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 103)).navigation() as Fragment
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Replace removes whatever already sits in android.R.id.content and tags the new fragment
        // with its simple class name.
        transaction.replace(android.R.id.content, terminalFragment, terminalFragment.javaClass.getSimpleName())
        transaction.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView() {

    }

}
