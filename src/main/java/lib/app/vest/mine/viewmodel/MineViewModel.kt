package lib.app.vest.mine.viewmodel

import androidx.lifecycle.LiveData
import app.balance.BalanceManager
import app.base3.BaseViewModel
import app.coins.api.CoinsClient
import app.coins.model.ProfileRequest
import com.google.gson.Gson
import okio.ByteString.Companion.encodeUtf8

// the mine page's state: marks a step of the new-user red packet ("step1".."step3") done on the coins server
class MineViewModel : BaseViewModel() {

    fun getStep(step: String): LiveData<Any?> = liveData {
        val client = BalanceManager.factory
        val request = ProfileRequest().apply {
            client.applyCommonFields(this)
            setSign(client.computeSignature())
            setType(step)
        }
        emit(CoinsClient.getInstance().coinsApi.getWelfare(Gson().toJson(request).encodeUtf8().base64Url()))
    }
}
