package app.ad.cpu.model

import android.content.Context
import android.view.View
import app.di2.ApiRepository
import app.di2.CommentBean
import app.di2.PageEntry
import app.ad.cpu.loader.CpuAdLoader
import com.baidu.mobads.sdk.api.CPUAdRequest
import io.reactivex.rxjava3.core.Observable
import obfuscation.bytes.ByteStringDecoder
import obfuscation.text.TextDecoder

abstract class CpuFeedSource(
    val channelKey: String,
    val uiContext: Context,
    val container: String
) : ApiRepository.DataSource {

    val requestState by lazy { CpuAdLoader(uiContext, container) }

    var channelId: Int = -1

    override fun fetchPage(page: Int, count: Int): Observable<List<CommentBean>> {
        val loader = requestState
        if (-1 == channelId && channelKey.isNotEmpty()) {
            // A key that is not a number falls back to channel 1022
            channelId = channelKey.toIntOrNull() ?: 1022
        }
        val channel = channelId
        val builder = CPUAdRequest.Builder()
        builder.setLpFontSize(loader.fontSize)
        builder.setDownloadAppConfirmPolicy(1)
        loader.cpuManager.setRequestParameter(builder.build())
        loader.cpuManager.setRequestTimeoutMillis(10000)
        val request = CpuAdLoader.CpuAdSingle()
        val pageIndex = ++loader.pageIndex
        loader.cpuManager.loadAd(pageIndex, channel, true)
        synchronized(loader.pendingRequests) {
            loader.pendingRequests.add(request)
        }
        loader.logger.debug(TextDecoder.decode(byteArrayOf(), 232) + request.hashCode())
        return request.map<List<CommentBean>> {
            it.filter { item ->
                item.type != TextDecoder.decode(byteArrayOf(), 78)
            }.map { data ->
                CpuFeedItem().apply {
                    this.data = data
                    val clickUrl = data.contentClickUrl
                    val images: List<String>? = data.imageUrls
                    val smallImages: List<String>? = data.smallImageUrls
                    if (smallImages != null && smallImages.isNotEmpty() && smallImages.size > 2) {
                        tags = listOf(smallImages[0], smallImages[1], smallImages[2])
                    } else if (!images.isNullOrEmpty()) {
                        tags = listOf(images.first())
                    } else {
                        tags = listOf(data.thumbUrl)
                    }
                    timeText = data.title
                    when (data.type) {
                        ByteStringDecoder.decode(byteArrayOf(), 61) -> {
                            forumId = data.brandName?.takeIf { it.isNotEmpty() }?.let { it } ?: TextDecoder.decode(byteArrayOf(), 246)
                            dateText = TextDecoder.decode(byteArrayOf(), 78)
                            content = TextDecoder.decode(byteArrayOf(), 233)
                        }
                        ByteStringDecoder.decode(byteArrayOf(), 233) -> {
                            forumId = data.author
                            dateText = data.updateTime
                            content = TextDecoder.decode(byteArrayOf(), 90)
                        }
                        ByteStringDecoder.decode(byteArrayOf(), 48) -> {
                            forumId = data.author
                            dateText = data.updateTime
                            content = ByteStringDecoder.decode(byteArrayOf(), 200)
                        }
                        ByteStringDecoder.decode(byteArrayOf(), 2) -> {
                            forumId = data.author
                            dateText = data.updateTime
                            content = ByteStringDecoder.decode(byteArrayOf(), 68)
                        }
                    }
                    dateText = ""
                    clickListener = FontSizeUpdater<View>(this@CpuFeedSource)
                }
            }
        }
    }

    override fun fetchAll(): Observable<List<PageEntry>> {
        return (this as DefaultCpuFeedSource).ifEmpty.fetchAll()
    }
}
