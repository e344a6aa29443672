/*
 * Drives a paged feed. load fetches ten items per page, wraps each one as an ad or data entry,
 * adds two ad placeholders, and publishes the list through items. Only one load runs at a time:
 * disposable tracks it, and doFinally clears it. restoreScroll takes a pending scrollPosition and
 * streams items in at that index through ItemInserter; PositionRestorer then pops positionStack to
 * set the next target. Every subscription also goes into disposables, which onCleared disposes.
 */
package app.di2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ad.cpu.model.CpuFeedItem
import app.ad.cpu.model.CpuNativeAd
import ads.embed.view.LargeAdViewFactory
import ads.embed.view.SmallAdViewFactory
import ads.embed.view.ViewConstants
import app.lock.task.DiagnosticsConfig
import app.clean.model.Resource
import common.result.ResultLiveData
import feed.store.FeedStore
import app.config.NamedConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import textcodec.TextDecoder
import textcodec.alt.AltTextDecoder
import java.util.LinkedList
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate

class FeedViewModel(
    val repository: ApiRepository.DataSource,
    val callback: FeedContract.FeedListener,
    val store: FeedStore
) : ViewModel() {
    
    val positionStack = PositionStack()
    val items = ResultLiveData<List<Any>>()
    /**
     * Handle of the load in flight; while it is non-null and not disposed, further load calls
     * return early.
     */
    var disposable: Disposable? = null
    /**
     * Count of pages received since the last refresh; each successful load adds one, and a plain
     * load requests page + 1.
     */
    var page = 0
    
    val scrollPosition = MutableLiveData<Int?>()
    val disposables = CompositeDisposable()
    
    fun load(refresh: Boolean) {
        var firstLoad = false
        
        // A refresh resets paging and cancels the running load first, so the busy check below
        // never blocks it.
        if (refresh) {
            page = 0
            positionStack.positions.clear()
            disposable?.dispose()
            
            val currentData = items.getValue()?.data as? List<*>
            // Only a refresh over an empty or missing list requests page 0; a refresh over shown
            // items requests page 1 after the reset.
            firstLoad = currentData.isNullOrEmpty()
        }
        
        // Drops the call while another load is still subscribed, so two fetches never overlap.
        if (disposable != null && !disposable!!.isDisposed()) {
            return
        }
        
        // Requests ten items; for example, with page at 3, a plain load asks for page 4.
        val subscription = repository.fetchPage(
            if (firstLoad) 0 else page + 1,
            10
        )
            .doOnSubscribe(LoadStartLogger)
            .map(ItemMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action {
                // Runs on completion, error or disposal, which is what lets the next load start.
                disposable = null
            })
            .doOnSubscribe(Consumer<Disposable> {
                if (refresh) {
                    callback.onLoadStart()
                }
            })
            .subscribe(Consumer<List<Any>> { pageItems ->
                page++
                val mutableItems = ArrayList<Any>(pageItems)
                
                // each byte is XOR-ed with its predecessor, the first one with a fixed key
                val idBytes = byteArrayOf()
                for (k in idBytes.size - 1 downTo 1) {
                    idBytes[k] = (idBytes[k].toInt() xor idBytes[k - 1].toInt()).toByte()
                }
                if (idBytes.isNotEmpty()) idBytes[0] = (idBytes[0].toInt() xor 184).toByte()
                val id = String(idBytes, Charsets.UTF_8)
                
                // Placeholders go at index 2 and then at index 6, each clamped to the list end:
                // ten mapped items become twelve, and an empty page gets them at 0 and 1.
                insertItem(mutableItems, 2, id)
                insertItem(mutableItems, 6, id)
                
                // A refresh replaces the whole list; a plain load appends the new page to a copy
                // of the current data.
                if (refresh) {
                    items.setValue(Resource.Success(mutableItems))
                    if (refresh) {
                        callback.onLoadSuccess()
                    }
                } else {
                    val current = items.getValue()?.data ?: emptyList()
                    val newList = ArrayList(current)
                    newList.addAll(mutableItems)
                    items.setValue(Resource.Success(newList))
                }
                
                val logger = DiagnosticsConfig.instance.getForegroundLogger()
                val messageBytes = byteArrayOf()
                for (k in messageBytes.size - 1 downTo 1) {
                    messageBytes[k] = (messageBytes[k].toInt() xor messageBytes[k - 1].toInt()).toByte()
                }
                if (messageBytes.isNotEmpty()) messageBytes[0] = (messageBytes[0].toInt() xor 49).toByte()
                logger.debug(String(messageBytes, Charsets.UTF_8) +
                       AltTextDecoder.decode(byteArrayOf(), 76) +
                       mutableItems.size + AltTextDecoder.decode(byteArrayOf(), 17) +
                       (items.getValue()?.data?.size ?: 0))
            }, 
            Consumer<Throwable> { error ->
                DiagnosticsConfig.instance
                    .getForegroundLogger()
                    .error(error, TextDecoder.decode(byteArrayOf(), 144))
                
                // With nothing shown, the value becomes a Failure with code 2; otherwise the
                // current value is set again, so shown items stay visible.
                val errorResource = if (items.getValue()?.data.isNullOrEmpty()) {
                    val messageBytes = byteArrayOf()
                    for (k in messageBytes.size - 1 downTo 1) {
                        messageBytes[k] = (messageBytes[k].toInt() xor messageBytes[k - 1].toInt()).toByte()
                    }
                    if (messageBytes.isNotEmpty()) messageBytes[0] = (messageBytes[0].toInt() xor 238).toByte()
                    Resource.Failure<List<Any>>(String(messageBytes, Charsets.UTF_8), null, 2)
                } else {
                    items.getValue()
                }
                
                items.setValue(errorResource)
                
                val latest = items.getValue()
                // The listener gets onLoadError only for a refresh whose resulting value is
                // missing or is an error.
                if ((latest == null || latest.isError()) && refresh) {
                    callback.onLoadError()
                }
            }, 
            Functions.EMPTY_ACTION)
        disposable = subscription
        
        disposables.add(subscription)
    }
    
    /**
     * Builds a NamedConfig named id, with a view factory chosen at random from
     * ViewConstants.sizes, and inserts it at position, or at the end when position exceeds the
     * list size.
     */
    fun insertItem(list: MutableList<Any>, position: Int, id: String) {
        val sizes = ViewConstants.sizes
        val randomIndex = (Math.random() * sizes.size).toInt()
        val selectedSize = sizes[randomIndex]
        
        // Size 3 gets the small factory; 1, 2 and any other value get the large one.
        val factory = when (selectedSize) {
            1 -> LargeAdViewFactory()
            2 -> LargeAdViewFactory()
            3 -> SmallAdViewFactory()
            else -> LargeAdViewFactory()
        }
        
        val item = NamedConfig(id, factory)
        val insertPosition = if (position > list.size) list.size else position
        list.add(insertPosition, item)
    }
    
    /**
     * Does nothing unless a scroll target is pending; clearing it first keeps a second call from
     * starting another restore.
     */
    fun restoreScroll() {
        val restoredPosition = scrollPosition.getValue()
        
        if (restoredPosition != null) {
            scrollPosition.setValue(null)
            
            // Items are produced on the io scheduler and flattened with unbounded concurrency,
            // then each is inserted at the saved index on the main thread.
            val source = ObservableCreate(InsertedItemCallable)
                .subscribeOn(Schedulers.io())
            val mapped = source.flatMap(InsertedItemMapper, false, Int.MAX_VALUE)
            val subscription = mapped.doOnSubscribe(LoadErrorLogger)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(PositionRestorer(this))
                .subscribe(
                    ItemInserter(this, restoredPosition), 
                    ErrorLogger, 
                    Functions.EMPTY_ACTION
                )
            disposables.add(subscription)
        }
    }
    
    /**
     * Cancels every load and restore subscription still running when the view model is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
    
    class PositionStack {
        val positions: LinkedList<Int> = LinkedList()
    }
    
    /**
     * Wraps CpuFeedItem entries as CpuNativeAd and every other entry as DataFeedItem, keeping page
     * order.
     */
    object ItemMapper : Function<List<CommentBean>, List<Any>> {
        override fun apply(input: List<CommentBean>): List<Any> {
            return input.map { item ->
                if (item is CpuFeedItem) {
                    CpuNativeAd(AltTextDecoder.decode(byteArrayOf(), 9), item)
                } else {
                    DataFeedItem(TextDecoder.decode(byteArrayOf(), 208), item)
                }
            }
        }
    }
    
    /**
     * Writes a debug entry when a page request is subscribed.
     */
    object LoadStartLogger : Consumer<Disposable> {
        override fun accept(disposable: Disposable) {
            val logger = DiagnosticsConfig.instance.getForegroundLogger()
            val messageBytes = byteArrayOf()
            for (k in messageBytes.size - 1 downTo 1) {
                messageBytes[k] = (messageBytes[k].toInt() xor messageBytes[k - 1].toInt()).toByte()
            }
            if (messageBytes.isNotEmpty()) messageBytes[0] = (messageBytes[0].toInt() xor 159).toByte()
            logger.debug(String(messageBytes, Charsets.UTF_8))
        }
    }
}
