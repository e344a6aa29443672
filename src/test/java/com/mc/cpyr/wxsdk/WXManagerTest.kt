package com.mc.cpyr.wxsdk

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.auth.wechat.WechatUserInfo
import app.start.StartedAppTest
import com.brilavan.social.SocialManager
import com.mc.cpyr.running.module_purse.view.PurseFragment
import net.kandroidrz.pfpctseasy.hb.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer
import stubs.server.WeChatApp
import stubs.server.WeChatRoutes
import wechat.WxUserInfoCallback

// the wallet's login button signs in through the WeChat SDK: the WeChat app stand-in answers the request at the
// app's callback activity, the code is traded with WeChat's server stand-in, and the signed-in user reaches the wallet;
// a failed user-info request is a failed sign-in.
@RunWith(RobolectricTestRunner::class)
class WXManagerTest : StartedAppTest() {

    @Test
    fun signsInWithWeChatFromTheWallet() {
        LocalServer.start()
        WeChatApp.install()
        val main = startApp()
        // the user info's key in the key-value store is a hidden string that other stored values share: with it
        // cleared, the wallet starts signed out
        LocalServer.state.store.clear()
        val page = openRoute(main, "/wallet/fm/home") as FragmentActivity
        val purse = page.supportFragmentManager.fragments.single() as PurseFragment
        val content = purse.binding.content
        assertEquals(View.VISIBLE, content.loginButton.visibility)

        content.loginButton.performClick()
        var callback: android.app.Activity? = null
        settle { WeChatApp.answer()?.also { callback = it } != null }
        assertTrue(callback is WXEntryActivity && callback!!.isFinishing)
        settle { content.loginButton.visibility == View.GONE }
        assertEquals(listOf(WeChatRoutes.user.openid), WeChatRoutes.served)
        assertEquals(View.GONE, content.loginButton.visibility)
        assertEquals(View.VISIBLE, content.subtitle.visibility)

        // the user info's keys are hidden strings: the name reaches the wallet through the callback's own parameter
        purse.wxCallback.onResult(200, WechatUserInfo(nickname = WeChatRoutes.user.nickname))
        assertEquals(WeChatRoutes.user.nickname, content.nickname.text.toString())

        // a failed user-info request (WeChat's server is down) reaches the caller as a failed sign-in, not as a signed-in user
        val codes = ArrayList<Int>()
        purse.wxManager.callback = object : WXManager.ResultCallback {
            override fun onResult(code: Int, info: WechatUserInfo?) { codes.add(code) }
        }
        stopServerWhenQuiet()
        SocialManager.getInstance().updateUserInfo(SocialManager.WECHAT, WxUserInfoCallback(purse.wxManager, WechatUserInfo()))
        settle { codes.isNotEmpty() }
        assertEquals(listOf(-104), codes)
    }
}
