/*
 * Forwards the framework onCreate, after super.onCreate, to an abstract onCreate that takes no
 * Bundle.
 */
package com.dn.vi.app.base.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    abstract fun onCreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
    }
}
