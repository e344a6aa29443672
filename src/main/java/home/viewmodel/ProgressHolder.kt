/*
 * A single object holding a replaceable LiveData of progress floats.
 */
package home.viewmodel

import androidx.lifecycle.MutableLiveData

object ProgressHolder {
    var progress = MutableLiveData<Float>()
}
