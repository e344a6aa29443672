/*
 * Activity base whose finishFlow closes the activity with no transition animation.
 */
package baselib.ui

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    fun finishFlow() {
        finish()
        overridePendingTransition(0, 0)
    }
}
