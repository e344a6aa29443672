/*
 * Activity base that fixes the setup order in onCreate: window styling before super.onCreate, then
 * the views, then the data with the saved state.
 */
package framework.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        initWindowStyle()
        super.onCreate(savedInstanceState)
        onSetupView()
        onSetupData(savedInstanceState)
    }

    open fun initWindowStyle() {}

    open fun onSetupView() {
        setupContent()
    }

    open fun setupContent() {}

    open fun onSetupData(savedInstanceState: Bundle?) {}
}
