/*
 * Serves a fixed list of eight channel entries and refuses paged loading. fetchAll builds the list
 * through appendChannel, and each entry pairs a title with its channel code written as text.
 * fetchPage always emits an error, so this class is only useful through fetchAll.
 */
package app.ad.cpu.model

import app.di2.ApiRepository
import app.di2.CommentBean
import app.di2.PageEntry
import io.reactivex.rxjava3.core.Observable
import obfuscation.bytes.ByteStringDecoder
import obfuscation.text.TextDecoder

class AltChannelCatalog : ApiRepository.DataSource {
    override fun fetchPage(page: Int, count: Int): Observable<List<CommentBean>> {
        // Paging is not supported: the Observable fails at once with IllegalStateException and
        // emits no items.
        return Observable.error(IllegalStateException(ByteStringDecoder.decode(byteArrayOf(), 73)))
    }

    override fun fetchAll(): Observable<List<PageEntry>> {
        // Entries appear in the order of the calls below; 25 only presizes the list.
        val destination = ArrayList<PageEntry>(25)
        appendChannel(destination, 1057, ByteStringDecoder.decode(byteArrayOf(), 177))
        appendChannel(destination, 1064, TextDecoder.decode(byteArrayOf(), 13))
        appendChannel(destination, 1060, TextDecoder.decode(byteArrayOf(), 85))
        appendChannel(destination, 1059, TextDecoder.decode(byteArrayOf(), 131))
        appendChannel(destination, 1063, ByteStringDecoder.decode(byteArrayOf(), 134))
        appendChannel(destination, 1066, TextDecoder.decode(byteArrayOf(), 16))
        appendChannel(destination, 1061, TextDecoder.decode(byteArrayOf(), 126))
        appendChannel(destination, 1062, ByteStringDecoder.decode(byteArrayOf(), 215))
        return Observable.just<List<PageEntry>>(destination)
    }

    fun appendChannel(destination: MutableList<PageEntry>, channelCode: Int, title: String) {
        destination += PageEntry(title, channelCode.toString(), TextDecoder.decode(byteArrayOf(), 203))
    }
}
