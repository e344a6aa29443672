package com.vellafen.r

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.start.StartedAppTest
import app.strings.ByteStringDecoder
import app.text.TextDecoder
import app.util3.Prefs
import androidx.startup.InitializationProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalServer

// /rp/main asks for a folder tree; a refused grant is remembered, a given one is kept as a persisted grant.
@RunWith(RobolectricTestRunner::class)
class FolderAccessTest : StartedAppTest() {

    // the grant button asks for a tree whose URI is hidden (empty here: README, hidden strings), so the system
    // picker's answer is handed to the page's result callback as Android would hand it
    private fun askForFolder(main: Activity): RPermissionActivity {
        // the target folder travels under a hidden extras key: written through the same decoder call that the page reads
        ARouter.getInstance().build("/rp/main").withString(ByteStringDecoder.decode(byteArrayOf(), 56), "Android/data").navigation(main)
        return Robolectric.buildActivity(RPermissionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun refusedGrantIsRememberedAndGivenGrantIsPersisted() {
        LocalServer.start()
        // Robolectric installs no manifest providers: androidx.startup's, which runs ApiInitializer, is installed as Android does
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val main = startApp()

        val refused = askForFolder(main)
        shadowOf(refused).callOnActivityResult(200, Activity.RESULT_CANCELED, null)
        assertTrue(refused.isFinishing)
        assertTrue(Prefs.preferences.getBoolean(TextDecoder.decode(byteArrayOf(), 99), false))
        assertTrue(main.contentResolver.persistedUriPermissions.isEmpty())

        val granted = askForFolder(main)
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata")
        shadowOf(granted).callOnActivityResult(200, Activity.RESULT_OK, Intent().setData(tree)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        assertTrue(granted.isFinishing)
        val grant = main.contentResolver.persistedUriPermissions.single()
        assertEquals(tree, grant.uri)
        assertTrue(grant.isReadPermission && grant.isWritePermission)
        val saved = main.getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(), 150), Context.MODE_PRIVATE)
        assertEquals(tree.toString(), saved.getString(ByteStringDecoder.decode(byteArrayOf(), 0), null))
        assertFalse(main.isFinishing)
    }
}
