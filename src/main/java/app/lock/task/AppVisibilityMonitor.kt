package app.lock.task

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.tz.gg.zz.lock.NewIncomeCallReceiver
import com.tz.gg.zz.lock.v.PreLActivity

// whether the lock page is on (the user turns it off from its "more" menu); when on, a screen-off opens it
class AppVisibilityMonitor private constructor() : BroadcastReceiver() {

    private var context: Context? = null

    fun register(context: Context) {
        this.context = context.applicationContext
        ContextCompat.registerReceiver(context, this, IntentFilter(Intent.ACTION_SCREEN_OFF), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun isEnabled(): Boolean = context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.getBoolean(KEY_ENABLED, true) ?: true

    fun recordActivity(enabled: Boolean) {
        context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()?.putBoolean(KEY_ENABLED, enabled)?.apply()
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_SCREEN_OFF && isEnabled() && !NewIncomeCallReceiver.isInCall()) {
            context.startActivity(Intent(context, PreLActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        private const val PREFS = "lock_page"
        private const val KEY_ENABLED = "enabled"

        @JvmField
        val instance = AppVisibilityMonitor()

        @JvmField
        val monitor = instance
    }
}
