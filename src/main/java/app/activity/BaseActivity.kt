/*
 * Base activity that gives subclasses an overridable hook for ad visibility changes; the default
 * hook does nothing.
 */
package app.activity

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    open fun onAdStateChanged(showing: Boolean) {}
}
