/*
 * Same shape as AltChannelCatalog but with twelve channel codes: fetchAll emits a fixed list in
 * call order and fetchPage always fails. DefaultCpuFeedSource uses this class as its fetchAll
 * answer. Code 1022, the first entry, is also the channel that CpuFeedSource.fetchPage falls back
 * to when its key is not a number.
 */
package app.ad.cpu.model

import app.di2.ApiRepository
import app.di2.CommentBean
import app.di2.PageEntry
import io.reactivex.rxjava3.core.Observable
import obfuscation.bytes.ByteStringDecoder
import obfuscation.text.TextDecoder

class ChannelCatalog : ApiRepository.DataSource {
    override fun fetchPage(page: Int, count: Int): Observable<List<CommentBean>> {
        // No paging here either; subscribers get an IllegalStateException instead of a page.
        return Observable.error(IllegalStateException(TextDecoder.decode(byteArrayOf(), 88)))
    }

    override fun fetchAll(): Observable<List<PageEntry>> {
        // A new ArrayList is built on each call, so a caller that changes the emitted list does
        // not affect later calls; 25 is only initial capacity.
        val destination = ArrayList<PageEntry>(25)
        appendChannel(destination, 1022, TextDecoder.decode(byteArrayOf(), 169))
        appendChannel(destination, 1081, TextDecoder.decode(byteArrayOf(), 155))
        appendChannel(destination, 1043, ByteStringDecoder.decode(byteArrayOf(), 202))
        appendChannel(destination, 1025, ByteStringDecoder.decode(byteArrayOf(), 56))
        appendChannel(destination, 1042, ByteStringDecoder.decode(byteArrayOf(), 231))
        appendChannel(destination, 1080, TextDecoder.decode(byteArrayOf(), 241))
        appendChannel(destination, 1035, TextDecoder.decode(byteArrayOf(), 174))
        appendChannel(destination, 1007, TextDecoder.decode(byteArrayOf(), 217))
        appendChannel(destination, 1012, ByteStringDecoder.decode(byteArrayOf(), 244))
        appendChannel(destination, 1034, ByteStringDecoder.decode(byteArrayOf(), 191))
        appendChannel(destination, 1006, TextDecoder.decode(byteArrayOf(), 68))
        appendChannel(destination, 1068, ByteStringDecoder.decode(byteArrayOf(), 10))
        return Observable.just<List<PageEntry>>(destination)
    }

    fun appendChannel(destination: MutableList<PageEntry>, channelCode: Int, title: String) {
        // The code is stored as its decimal string, so 1022 becomes "1022". This is the
        // numeric-text form that CpuFeedSource.fetchPage parses with toIntOrNull.
        destination += PageEntry(title, channelCode.toString(), ByteStringDecoder.decode(byteArrayOf(), 195))
    }
}
