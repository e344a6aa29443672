/*
 * Cache entry holding a list of timestamps and a signed-in flag; both it and its nested Timestamp
 * build toString from decoded string pieces that MessageFormatter finishes.
 */
package getup.model

import app.cache.CacheEntry
import strings.bytes.ByteStringDecoder
import strings.format.MessageFormatter
import strings.text.TextDecoder

data class GetUpEarlyRecord(val records: ArrayList<Timestamp>, var signedIn: Boolean) : CacheEntry() {

	data class Timestamp(var timestamp: Long) {

		override fun toString(): String {
			val builder = StringBuilder()
				.append(ByteStringDecoder.decode(byteArrayOf(), 239)).append(timestamp)
			return MessageFormatter.appendSuffixAndBuild(byteArrayOf(106), 67, builder)
		}
	}

	/**
	 * Only delegates to CacheEntry.refresh and adds nothing of its own.
	 */
	override fun refresh() {
		super.refresh()
	}

	override fun toString(): String {
		val builder = StringBuilder()
			.append(TextDecoder.decode(byteArrayOf(), 219)).append(records)
			.append(ByteStringDecoder.decode(byteArrayOf(), 102)).append(signedIn)
		return MessageFormatter.appendAndBuild(byteArrayOf(), 168, builder)
	}
}
