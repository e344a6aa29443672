/*
 * Asks the user to pick a document folder and records the outcome through Dispatcher events.
 * onCreate requires a target path extra, tracks it, and wires three click targets. One click
 * target opens the picker with request code 200 and then starts AndroidDataActivity above it. The
 * root layout and the close icon both call recordAndFinish. The picker result stores the tree URI
 * in shared preferences and takes a persistable grant. It then tracks success or cancellation and
 * closes.
 */
package com.vellafen.r

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.documentfile.provider.DocumentFile

import com.alibaba.android.arouter.facade.annotation.Route

import app.core.Dispatcher
import app.helpers.MessageFormatter
import app.strings.ByteStringDecoder
import app.text.TextDecoder
import app.util3.Prefs
import app.utils.CoroutineUtils
import lib.app.core.kit.base.widget.drawable.RoundedBackground

import net.kandroidrz.pfpctseasy.hb.R

@Route(path = "/rp/main")
open class RPermissionActivity : Activity() {

    /**
     * A white drawable with rounded corners of 12dp converted to pixels, created lazily on first
     * use as the window background in onCreate.
     */
    val permissionHelper by lazy {
        RoundedBackground(this, Color.WHITE).apply {
            setRadius(CoroutineUtils.dpToPx(this@RPermissionActivity, 12))
        }
    }

    /**
     * Filled from the required intent extra in onCreate; it is only used there, for the tracked
     * event.
     */
    var targetPath = ""

    /**
     * Shared exit path for the root layout and close icon: it tracks a dismiss event, sets a
     * boolean in Prefs to true, then finishes.
     */
    fun recordAndFinish() {
        val name = TextDecoder.decode(byteArrayOf(), 252)
        val params = MessageFormatter.newEventMap(byteArrayOf(), 210, name)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 204), name)
        Dispatcher.instance.trackEventWithParams(TextDecoder.decode(byteArrayOf(), 197), params)
        params.clear()
        Prefs.set(ByteStringDecoder.decode(byteArrayOf(), 197), true)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The URI is stored and the grant taken whenever the returned intent carries data,
        // whatever the result code is.
        val treeUri = data?.data
        if (data != null && treeUri != null) {
            val sp = getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(), 150), Context.MODE_PRIVATE)
            sp.edit().apply {
                putString(ByteStringDecoder.decode(byteArrayOf(), 0), treeUri.toString())
                apply()
            }
            // Only the read and write bits present on the returned intent are kept.
            // takePersistableUriPermission throws SecurityException if the picker granted no
            // persistable permission.
            val takeFlags = data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            contentResolver.takePersistableUriPermission(treeUri, takeFlags)
        }
        // Result codes other than OK and CANCELED track nothing but still reach finish.
        if (resultCode == Activity.RESULT_OK) {
            val name = ByteStringDecoder.decode(byteArrayOf(), 92)
            val params = MessageFormatter.newEventMap(byteArrayOf(), 210, name)
            params.put(ByteStringDecoder.decode(byteArrayOf(), 204), name)
            Dispatcher.instance.trackEventWithParams(TextDecoder.decode(byteArrayOf(), 197), params)
            params.clear()
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancellation also sets a boolean in Prefs to true, separate from the tracked
            // event.
            Prefs.set(TextDecoder.decode(byteArrayOf(), 99), true)

            val name = TextDecoder.decode(byteArrayOf(), 29)
            val params = MessageFormatter.newEventMap(byteArrayOf(), 210, name)
            params.put(ByteStringDecoder.decode(byteArrayOf(), 204), name)
            Dispatcher.instance.trackEventWithParams(TextDecoder.decode(byteArrayOf(), 197), params)
            params.clear()
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(permissionHelper)
        setContentView(R.layout.ujh)
        // The !! throws if the launching intent lacks this extra, so every caller must supply it.
        targetPath = intent.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 56))!!
        val params = MessageFormatter.newEventMap(byteArrayOf(), 152, targetPath)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 149), targetPath)
        Dispatcher.instance.trackEventWithParams(TextDecoder.decode(byteArrayOf(), 85), params)
        params.clear()

        findViewById<TextView>(R.id.lx_)!!.setOnClickListener {
            // Parses a fixed tree URI and passes it as an extra; if fromTreeUri returns null, the
            // extra is null.
            val targetDocumentFile = DocumentFile.fromTreeUri(this, Uri.parse(TextDecoder.decode(byteArrayOf(), 54)))
            val intent = Intent(TextDecoder.decode(byteArrayOf(), 66)).apply {
                setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                        or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                putExtra(ByteStringDecoder.decode(byteArrayOf(), 216), targetDocumentFile?.uri)
            }
            // onActivityResult does not check the request code 200, so any result delivered to
            // this activity follows the same path.
            startActivityForResult(intent, 200)

            // Started right after the picker, so it sits on top of the picker. Tapping it finishes
            // it and reveals the picker underneath.
            val intent2 = Intent(this, AndroidDataActivity::class.java)
            startActivity(intent2)
        }

        findViewById<RelativeLayout>(R.id.root_layout)!!.setOnClickListener {
            recordAndFinish()
        }

        findViewById<ImageView>(R.id.close)!!.setOnClickListener {
            recordAndFinish()
        }
    }
}
