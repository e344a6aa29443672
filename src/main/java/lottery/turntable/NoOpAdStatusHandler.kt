package lottery.turntable

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object NoOpAdStatusHandler : (AdStatus) -> Unit {

    // Ignores every ad status
    override fun invoke(status: AdStatus) {
    }

}
