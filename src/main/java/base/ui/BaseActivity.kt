/*
 * Abstract AppCompatActivity base with no extra behaviour.
 */
package base.ui

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
