/*
 * Abstract AppCompatActivity base that adds no behaviour of its own.
 */
package base.app.core

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
