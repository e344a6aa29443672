/*
 * A pass-through activity: it hands itself to a WeChatActivityHandler on creation and finishes at
 * once. Intents delivered again before it closes go to the same handler.
 */
package wechat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilavan.social.wechat.WeChatActivityHandler

abstract class WeChatBaseActivity : Activity() {

    val wechatHandler = WeChatActivityHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wechatHandler.onCreate(this)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        wechatHandler.onNewIntent(intent)
    }
}
