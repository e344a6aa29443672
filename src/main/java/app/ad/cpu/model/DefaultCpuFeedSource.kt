/*
 * Concrete CpuFeedSource whose fetchAll answers with ChannelCatalog's fixed channel list through
 * ifEmpty.
 */
package app.ad.cpu.model

import android.content.Context
import app.di2.ApiRepository

class DefaultCpuFeedSource(
    channelKey: String,
    uiContext: Context,
    container: String
) : CpuFeedSource(channelKey, uiContext, container) {
    val ifEmpty: ApiRepository.DataSource = ChannelCatalog()
}
