package app.di2

// A feed page's item from the feed server.
class DataFeedItem(label: String, val info: CommentBean) : FeedItem(label) {
    override val caption: String get() = info.caption

    override val title: CharSequence get() = info.title

    override val description: CharSequence get() = info.description

    override val body: CharSequence get() = info.body ?: ""

    override val actions: List<FeedAction> get() = info.tags.map { UrlImageBinder(it) }
}
