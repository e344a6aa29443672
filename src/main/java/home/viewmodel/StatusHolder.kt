/*
 * View model with a label text from TextDecoder and a LiveData of StatusSnapshot values.
 */
package home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.mvvm.BaseViewModel
import app.util.TextDecoder

class StatusHolder : BaseViewModel() {
    val label = TextDecoder.decode(byteArrayOf(), 63)
    var status = MutableLiveData<StatusSnapshot>()
}
