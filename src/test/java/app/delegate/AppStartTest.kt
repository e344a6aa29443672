package app.delegate

import app.start.StartedAppTest
import androidx.work.WorkManager
import base.app.core.AppComponentHolder
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.xd.run.main.view.activity.MainActivity
import com.xd.run.main.view.activity.PullConfigActivity
import common.state.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// the manifest's Application starts WorkManager, ARouter (with the generated routes), MMKV and app state.
@RunWith(RobolectricTestRunner::class)
class AppStartTest : StartedAppTest() {

    @Test
    fun applicationStartsTheApp() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        assertSame(app, AppComponentHolder.instance)
        assertNotNull(WorkManager.getInstance(app))
        assertNotNull(MMKV.getRootDir())
        assertSame(app, AppState.context)
        for ((path, cls) in listOf("/app/main" to MainActivity::class.java, "/app/fm/config" to PullConfigActivity::class.java)) {
            val postcard = ARouter.getInstance().build(path)
            LogisticsCenter.completion(postcard)
            assertEquals(cls, postcard.destination)
        }
    }
}
