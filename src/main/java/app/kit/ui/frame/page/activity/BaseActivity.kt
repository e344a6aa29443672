/*
 * Makes each subclass supply handleDeepLink, which onCreate calls right after super.onCreate on
 * every creation.
 */
package app.kit.ui.frame.page.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    abstract fun handleDeepLink()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleDeepLink()
    }
}
