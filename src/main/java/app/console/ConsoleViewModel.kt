package app.console

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel

class ConsoleViewModel : BaseViewModel() {

    val enabledState = MutableLiveData<Boolean>()

}
