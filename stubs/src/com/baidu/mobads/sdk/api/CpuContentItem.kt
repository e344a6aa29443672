// Stand-in for an item of the Baidu content feed: made from its channel, page and place, counting clicks and impressions.
package com.baidu.mobads.sdk.api

import android.view.View

class CpuContentItem(channel: Int, page: Int, index: Int) : IBasicCPUData {
    private val images = List(index % 4) { "https://cpu.content.example/img/$channel/$page/$index/$it.png" }
    override val title = "Channel $channel page $page item ${index + 1}"
    override val desc = "Content of channel $channel"
    override val author = "Channel $channel"
    override val updateTime = (page * 100 + index).toString()
    override val contentClickUrl = "https://cpu.content.example/$channel/$page/$index"
    override val isNeedDownloadApp = false
    override val baiduLogoUrl = ""
    override val brandName = ""
    override val type = if (index % 4 == 3) "image" else "news"
    override val thumbUrl = images.firstOrNull() ?: ""
    override val imageUrls = images
    override val smallImageUrls = images
    var clicks = 0
        private set
    var impressions = 0
        private set

    override fun registerViewForInteraction(view: View, clickViews: List<View>, creativeViews: List<View>,
                                            callback: IBasicCPUData.CpuNativeStatusCB) {
        (clickViews + creativeViews).forEach { it.setOnClickListener { clicked -> handleClick(clicked); callback.onNotifyPerformance("click") } }
    }

    override fun handleClick(view: View?) {
        clicks++
    }

    override fun onImpression(view: View) {
        impressions++
    }
}
