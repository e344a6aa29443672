package app.console

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.gate.AppStrings
import core.config.Config
import base.app.core.AppComponentHolder

class ConsoleViewModel : BaseViewModel() {

    val enabledState = MutableLiveData<Boolean>()

    fun context(): Context = AppComponentHolder.instance

    // the console switch of ConsoleFragment2
    fun loadState() {
        enabledState.value = Config.getBoolean(AppStrings.stateKey, false)
    }

}
