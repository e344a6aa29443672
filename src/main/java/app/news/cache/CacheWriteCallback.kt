package app.news.cache

import app.clean.model.Consumer2
import app.clean.model.Resource
import app.ui.model.Article
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * Callback wrapper that forwards a [Resource] result to a suspended coroutine.
 *
 * Bridges the callback-based [Consumer2] interface with a coroutine
 * [Continuation], allowing the calling coroutine to suspend until the
 * result arrives.
 */
class CacheWriteCallback(
    private val continuation: Continuation<Resource<List<Article>>?>
) : Consumer2<Resource<List<Article>>> {

    /**
     * Called when the operation completes.
     *
     * @param result the [Resource] result of the operation
     */
    override fun accept(result: Resource<List<Article>>) {
        @Suppress("UNCHECKED_CAST")
        val typedResult = result as Resource<List<Article>>?
        continuation.resumeWith(Result.success(typedResult))
    }
}
