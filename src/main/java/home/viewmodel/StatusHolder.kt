package home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.mvvm.BaseViewModel
import app.util.TextDecoder

class StatusHolder : BaseViewModel() {
    private val _TEST = TextDecoder.decode(byteArrayOf(), 63)
    var status = MutableLiveData<StatusSnapshot>()
}
