package app.purse.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel as ViewModelBase

class PurseViewModel : ViewModelBase() {
    init {
        // the decoded text is not kept
        r.a.a.a.b.j.a.V(byteArrayOf(), 235)
    }

    val levelData = MutableLiveData<Any>()
}
