/*
 * Requests step history once, at construction. The payload reaches StepResultConsumer on the main
 * thread and is parsed into stepData, while errors go to ErrorConsumer.
 */
package step.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base3.BaseViewModel
import app.state.StepHistory
import com.google.gson.Gson
import base.app.core.AppComponentHolder
import app.core.data.HttpClient2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import util.text.TextDecoder

class StepViewModel : BaseViewModel() {

    var stepData = MutableLiveData<StepHistory>()

    val gson: Gson by lazy {
        AppComponentHolder.baseAppComponent.gson()
    }

    init {
        // The main thread is needed because StepResultConsumer assigns LiveData.value, which must
        // be set there.
        HttpClient2.client().request(TextDecoder.decode(byteArrayOf(), 228)).map { it.payload }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(StepResultConsumer(this), ErrorConsumer)
    }
}
