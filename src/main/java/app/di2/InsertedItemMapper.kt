package app.di2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object InsertedItemMapper : Function<List<CommentBean>, Observable<FeedItem>> {
    override fun apply(batch: List<CommentBean>): Observable<FeedItem> =
        Observable.fromIterable(batch.take(1)).map { DataFeedItem("", it) }
}
