/*
 * Maps a TabItem to the result of opening a KuaiShou video on the LoadContext's activity, using
 * the item's SDK app id, code and promote id.
 */
package app.fragment.route

import app.config.model.TabConfig
import app.model4.TitledLink
import codec.bytes.ByteStringDecoder
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function

/**
 * 快手视频信息流函数
 */
class KuaiShouVideoMapper(val params: LoadContext, val video: KuaiShouVideo) : Function<Any, Any?> {

	@Throws(Throwable::class)
	override fun apply(o: Any): Any? {
		// A non-TabItem input throws ClassCastException here, outside the try, so it is not
		// wrapped.
		val source = o as TabConfig.TabItem
		return try {
			video.openVideo(params.provider,
			  TitledLink(source.sdkAppId, source.sdkCode, source.promoteId))
		} catch (e: Throwable) {
			throw RuntimeException(ByteStringDecoder.decode(byteArrayOf(), 235), e)
		}
	}
}
