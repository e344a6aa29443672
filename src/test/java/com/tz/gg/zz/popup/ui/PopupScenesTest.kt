package com.tz.gg.zz.popup.ui

import android.os.Looper
import app.ad.flow.FlowParams
import app.auth.viewmodel.AuthViewModel
import app.battery.scene.ConditionRule
import app.callback2.Listener
import app.config.model.FeedConfig
import app.launch.ActivityLauncher
import app.launch.FragmentHostActivity
import app.launch.Strings
import app.search.highlight.NameInputStep
import app.search.highlight.SearchTabSpec
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import app.tabs2.TabRegistry
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Environment
import org.robolectric.shadows.ShadowEnvironment
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.Properties
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import popup.flow.PopupSceneFactory
import stubs.server.LocalServer

// a phone-care pop-up finds its card in the registry, stays open, runs the card's steps and then closes.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHiddenColor::class])
class PopupScenesTest : StartedAppTest() {

    @Test
    fun boostPopupShowsItsCardAndRunsItsRules() {
        LocalServer.start()
        startApp()
        val app = RuntimeEnvironment.getApplication()
        // the item's title is hidden (empty): the factory picks the top visible card of the first kind; the item names one
        // step slot, so the pop-up shows the card's page and its rules (the reward-ad step's Lottie name is hidden)
        val item = FeedConfig.Item(pathSegments = listOf("care_scan"))
        val factory = PopupSceneFactory(FlowParams(item, Strings.PACKAGE))
        val fragment = factory.createFragment(item, object : Listener {
            override fun onComplete() {}
        })!!
        val launcher = ActivityLauncher(app, fragment)
        factory.configure(launcher)
        launcher.launch()
        // the pop-up's priority (1) starts its host from the queue a moment later
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertFalse(host.isFinishing)

        val model = ViewModelProvider(host).get(AuthViewModel::class.java)
        val card = model.repository
        assertTrue(card.presenter.sceneId == 1 && card.isVisible(null))
        assertTrue(TabRegistry.instance.getTab(model.params.type) === card)

        // the card's page, then its rules one after another; then the pop-up closes
        settle(30_000) { host.isFinishing }
        assertTrue(host.isFinishing)
        val rules = model.results.value!!.map { it as ConditionRule }
        assertEquals(card.getDetails()!!.rules!!.size, rules.size)
        assertTrue(rules.all { it.priority == 3 })
    }

    @Test
    fun apkScanCardShowsOnceThreeApkFilesLieInTheStorage() {
        LocalServer.start()
        startApp()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val card = TabRegistry.instance.getTab(18) as SearchTabSpec
        val downloads = File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }
        File(downloads, "a.apk").writeText("a")
        File(downloads, "b.apk").writeText("bb")
        assertFalse(runBlocking { card.shouldShow(null) })

        File(downloads, "c.apk").writeText("ccc")
        assertTrue(runBlocking { card.shouldShow(null) })
        assertEquals(setOf(1L, 2L, 3L), card.loadedResults()!!.map { it.dataUsage }.toSet())
    }

    @Test
    fun installerCardFindsTheInstalledAppsApkAndCleansIt() {
        LocalServer.start()
        val main = startApp()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val card = TabRegistry.instance.getTab(21) as NameInputStep
        // an installer in the storage: the app's own resource APK (its manifest names the app's package)
        val config = Properties().apply { load(PopupScenesTest::class.java.classLoader.getResourceAsStream("com/android/tools/test_config.properties")) }
        val apk = File(Environment.getExternalStorageDirectory(), "Download/app.apk").apply { parentFile!!.mkdirs() }
        File(config.getProperty("android_resource_apk")).copyTo(apk)
        assertFalse(runBlocking { card.shouldShow("com.example.other") })
        assertTrue(runBlocking { card.shouldShow(main.packageName) })
        assertEquals(apk.path, card.fragmentRef.get()!!.versionName)

        // the clean rule deletes the installer and shows the freed size
        val size = apk.length()
        assertTrue(runBlocking { card.getDetails().rules!![1].check() })
        assertFalse(apk.exists())
        assertTrue(card.presenter.summary.toString().contains(app.util.DurationUtils.colonDur(size)))
    }
}
