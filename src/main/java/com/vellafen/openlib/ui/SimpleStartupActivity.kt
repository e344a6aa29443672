/*
 * Open activity base that declares a Target with describe, plus a StartupHolder pairing an
 * activity with a Target.
 */
package com.vellafen.openlib.ui

import androidx.appcompat.app.AppCompatActivity

open class SimpleStartupActivity : AppCompatActivity() {

    interface Target {
        fun describe(): String
    }

    class StartupHolder(val activity: AppCompatActivity, val target: Target)
}
