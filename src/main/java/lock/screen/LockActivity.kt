package lock.screen

import android.os.Build
import android.view.WindowManager
import framework.base.BaseActivity

// a page that shows above the lock screen while it is locked; setLocked(false) lets the keyguard take it back
abstract class LockActivity : BaseActivity() {

    override fun initWindowStyle() {
        setLocked(true)
    }

    fun setLocked(locked: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(locked)
        }
        if (locked) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }
}
