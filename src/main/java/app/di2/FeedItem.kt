package app.di2

abstract class FeedItem(label: String) {
    var label: String

    init {
        this.label = label
    }

    open val caption: String = ""

    open val prefix: String = ""

    open val subtitle: String = ""

    open fun bind(item: Any?) {
    }

    abstract fun getBody(): CharSequence

    abstract fun getActions(): List<FeedAction>

    abstract fun getTitle(): CharSequence

    abstract fun getDescription(): CharSequence
}
