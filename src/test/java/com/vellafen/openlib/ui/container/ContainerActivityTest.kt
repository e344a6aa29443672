package com.vellafen.openlib.ui.container

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.start.StartedAppTest
import app.strings.codec.core.util.ByteStringDecoder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer

// from the started app, a fragment route is shown in the container activities; a path that no route has closes them.
@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest : StartedAppTest() {

    @Test
    fun showsTheRoutedFragmentAndClosesOnAPathWithoutRoute() {
        LocalServer.start()
        val main = startApp()
        val container = openRoute(main, "/lottery/dial") as FragmentActivity
        assertTrue(container is ContainerActivity)
        assertTrue(container.supportFragmentManager.fragments.single() is LotteryFragment)

        val titled = Robolectric.buildActivity(ContainerTitleActivity::class.java, Intent(main, ContainerTitleActivity::class.java)
            .putExtra(ByteStringDecoder.decode(byteArrayOf(), 210), "/lottery/dial")).setup().get()
        settle { titled.supportFragmentManager.fragments.isNotEmpty() }
        assertTrue(titled.supportFragmentManager.findFragmentById(titled.binding.contentContainer.id) is LotteryFragment)

        assertTrue(openRoute(main, "/no/such/page").isFinishing)
    }
}
