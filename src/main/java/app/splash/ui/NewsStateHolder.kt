/*
 * Holds one process-wide observable news state; once a non-EMPTY value is stored, later publish
 * calls leave it unchanged.
 */
package app.splash.ui

import androidx.lifecycle.MutableLiveData
import com.tz.gg.zz.lock.empty.NewsState

// only replaces a missing or EMPTY state
object NewsStateHolder {
    var liveState = MutableLiveData<NewsState>()

    fun publish(mVarNewsState: NewsState) {
        if (liveState.value == null || liveState.value == NewsState.EMPTY) {
            // LiveData requires value to be assigned on the main thread, so publish must be called
            // there.
            liveState.value = mVarNewsState
        }
    }
}
