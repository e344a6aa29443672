package app.flow.fragment

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(val owner: AdFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.statusCallback.accept(AdStatus.CLOSE)
        AdFragment.finishHost(owner)
    }
}
