package app.codec.strings

import app.config.model.AdConfig
import app.config.model.ConfigResponse
import app.config.model.FeatureSwitches
import app.config.model.FeedConfig

// the online config the servers hand out
class RemoteConfig {
    val params: Map<String, String>? = null
    val msgConfig: AdConfig? = null
    val adConfig: FeatureSwitches? = null
    val bannerConfig: ConfigResponse? = null
    val feedConfig: FeedConfig? = null
    val hostConfig: FeedConfig? = null
    val deeplinkConfig: DeeplinkConfig? = null
    val adUnits: AdUnits? = null
    val upgradeConfig: UpgradeConfig? = null
    val nodes: List<String>? = null
    val logConfig: LogConfig? = null

    fun hasConfig(): Boolean = !params.isNullOrEmpty()

    class DeeplinkConfig(val enabled: Boolean = false, val items: List<Entry>? = null) {
        class Entry(val type: String = "", val name: String = "")
    }

    class AdUnits(val splash: Slot? = null, val interstitial: Slot? = null, val banner: Slot? = null, val nativeAd: Slot? = null) {
        class Slot(val unitId: String? = null)
    }

    class UpgradeConfig(val targetVersion: String? = null)

    class LogConfig(val serverAddress: String? = null, val backfillMode: Int? = null)
}
