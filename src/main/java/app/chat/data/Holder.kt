package app.chat.data

import androidx.lifecycle.MutableLiveData

/** What the red packet's page hands to the page that its luck text opens: whether that page tracks its events. */
object Holder {
    val awardId = MutableLiveData<Boolean>()
}
