package app.console

import androidx.lifecycle.MutableLiveData
import base.ui.arch.viewmodel.BaseViewModel

class ConsoleViewModel : BaseViewModel() {

    val enabledState = MutableLiveData<Boolean>()

}
