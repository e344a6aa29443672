/*
 * Intent router that starts MainActivity, copying the incoming intent's data URI onto the new
 * intent when there is one.
 */
package app.route.main

import android.content.Context
import android.content.Intent
import app.router2.IntentRouter
import com.xd.run.main.view.activity.MainActivity

class MainActivityRouter : IntentRouter {

    override fun checkIntent(context: Context, intent: Intent): Int {
        // Returns -1 for every intent without inspecting it.
        return -1
    }

    override fun dispatchIntent(context: Context, intent: Intent): Int {
        context.startActivity(Intent(context, MainActivity::class.java).apply {
            intent?.data?.let {
                data = it
            }
        })
        return 0
    }
}
