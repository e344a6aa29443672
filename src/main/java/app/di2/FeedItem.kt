/*
 * Base for feed entries: a mutable label set at construction, open text parts that default to
 * empty, and abstract body, actions, title and description.
 */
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

    open val date: CharSequence = ""

    abstract val body: CharSequence

    abstract val actions: List<FeedAction>

    abstract val title: CharSequence

    abstract val description: CharSequence
}
