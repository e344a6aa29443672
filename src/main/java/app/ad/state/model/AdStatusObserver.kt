/*
 * Turns each AdStatus delivered to this lifecycle Observer into one of four hooks: LOAD_END calls
 * onLoad, LOAD_SUCCESS calls onShow, CLICK calls onClick and CLOSE calls onClose.
 */
package app.ad.state.model

import androidx.lifecycle.Observer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态观察者
 */
open class AdStatusObserver : Observer<AdStatus> {
    /**
     * A null status, or any status not listed below, makes no call.
     */
    override fun onChanged(status: AdStatus?) {
        status?.let {
            when (it) {
                AdStatus.LOAD_END -> {
                    onLoad()
                }
                // Success is reported through onShow, while onLoad is tied to LOAD_END.
                AdStatus.LOAD_SUCCESS -> {
                    onShow()
                }
                AdStatus.CLICK -> {
                    onClick()

                }
                AdStatus.CLOSE -> {
                    onClose()
                }
                else -> {
                }
            }
        }
    }

    open fun onShow() {
        throw NullPointerException()
    }

    open fun onClick() {
        throw NullPointerException()
    }

    open fun onClose() {
        throw NullPointerException()
    }


    open fun onLoad() {
        throw NullPointerException()
    }
}
