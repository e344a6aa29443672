/*
 * Keeps one app-wide observable integer in a companion-level MutableLiveData.
 */
package app.counter

import androidx.lifecycle.MutableLiveData

class Counter {
    companion object {
        val count = MutableLiveData<Int>()

        val instance: Counter? = null
    }
}
