/*
 * Callback object that UiHelper.animateZoom passes to AnimatorSetController for a MutableLiveData.
 */
package app.ui3

import androidx.lifecycle.MutableLiveData

object ResetLiveData : (MutableLiveData<*>) -> Unit {
    override fun invoke(liveData: MutableLiveData<*>) {
        // 空操作，不对 LiveData 做任何修改
    }
}
