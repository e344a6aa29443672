/*
 * Fixes the start-up order for subclasses: after AppCompatActivity.onCreate, initView receives the
 * saved state and then initData runs.
 */
package app.frame.core.android.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
        initData()
    }
}
