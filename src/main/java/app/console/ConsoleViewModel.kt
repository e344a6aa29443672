package app.console

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import base.app.core.AppComponentHolder

class ConsoleViewModel : BaseViewModel() {

    val enabledState = MutableLiveData<Boolean>()

    fun context(): Context = AppComponentHolder.instance

}
