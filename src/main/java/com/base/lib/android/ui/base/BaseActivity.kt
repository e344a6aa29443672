/*
 * Gives activities closeHost, which finishes them with animation ids 0, so no transition plays.
 */
package com.base.lib.android.ui.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    fun closeHost() {
        finish()
        overridePendingTransition(0, 0)
    }
}
