/*
 * Runs function with this view on clicks, passing the first click and dropping others within the
 * next 500 ms, so clicks at 0, 200 and 600 ms run it twice.
 */
package app.helper

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

fun View.clicks(function: (View) -> Unit) {
    clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe { function(this) }
}
