/*
 * Unwraps the list from an ApiResponse payload and turns null data into an empty list. A payload
 * of any other type throws on the cast.
 */
package app.di2

import io.reactivex.rxjava3.functions.Function

object ListExtractor : Function<Any?, Any?> {

    override fun apply(payload: Any?): Any? {
        val items = (payload as ApiResponse<List<CommentBean>>).data ?: emptyList<CommentBean>()
        return items
    }
}
