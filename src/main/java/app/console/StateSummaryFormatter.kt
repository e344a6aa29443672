package app.console

import app.config.model.FeedConfig
import strings.bytes.ByteStringDecoder

object StateSummaryFormatter: (FeedConfig.Item) -> String {
    override fun invoke(p1: FeedConfig.Item): String {
        val entry = p1
        val item = entry
        val collection = entry.pathSegments
        val result = if (collection == null || collection.isEmpty()) {
            item.title + ":" + item.valueText + ByteStringDecoder.decode(byteArrayOf(), 122) + item.closeText + "]"
        } else {
            val item1 = item.title
            val item2 = item.valueText
            val middle = ByteStringDecoder.decode(byteArrayOf(), 116)
            val item4 = item.closeText
            val tail = ByteStringDecoder.decode(byteArrayOf(), 123)
            val segments = item.pathSegments!!
            val MapType = item1 + ':' + item2 + middle + item4 + tail + segments.joinToString(ByteStringDecoder.decode(byteArrayOf(), 161), transform = StringIdentityAction) + ')'
            MapType
        }
        return result
    }
}
