/*
 * Runs initLayout right after super.onCreate. dismiss finishes the activity and, with both
 * animation ids set to 0, closes it without a transition.
 */
package lib.base.android.app.arch.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    abstract fun initLayout()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
    }

    fun dismiss() {
        finish()
        overridePendingTransition(0, 0)
    }
}
