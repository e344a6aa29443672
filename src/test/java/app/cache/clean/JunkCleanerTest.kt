package app.cache.clean

import android.os.Environment
import app.cache.scan.ExternalScanner
import app.clean.entity.CleanItem
import app.clean.model.AppJunkInfo
import app.search.highlight.CacheCleanItem
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import app.tabs2.TabRegistry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalServer
import java.io.File

// the junk card's clean rule frees the junk files that a scan found. The scan itself stops at hidden text (the
// cleaner's package names, the storage state, the SAF document ids): the found entries are made by the scanner's own
// createItem, over junk files made in the test's storage.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHiddenColor::class])
class JunkCleanerTest : StartedAppTest() {

    @Test
    fun cleanRuleDeletesTheFoundJunk() = runBlocking {
        LocalServer.start()
        startApp()
        val cache = File(Environment.getExternalStorageDirectory(), "Android/data/com.example.junk/cache").apply { mkdirs() }
        val log = File(cache, "log.txt").apply { writeText("x".repeat(3000)) }
        val dir = File(cache, "thumbs").apply { mkdirs() }
        File(dir, "t1").writeText("y".repeat(5000))
        val kept = File(Environment.getExternalStorageDirectory(), "keep.txt").apply { writeText("keep") }

        val card = TabRegistry.instance.getTab(11) as CacheCleanItem
        val rule = CleanItem(0L, "com.example.junk", "Junk", 1, 0, "", "", "", 1)
        val scanner = ExternalScanner()
        val files = listOf(scanner.createItem("com.example.junk", rule, log.path, 3000, -1, null),
            scanner.createItem("com.example.junk", rule, dir.path, 5000, -1, null))
        card.items.add(AppJunkInfo(title = "Junk", subtitle = "com.example.junk", size = 8000, children = files))
        card.totalBytes = 8000

        assertTrue(card.getDetails()!!.rules!!.first().check())
        assertFalse(log.exists())
        assertFalse(dir.exists())
        assertTrue(kept.exists())
        assertEquals(0L, card.totalBytes)
    }
}
