/*
 * Takes data.getResult from an ApiListResponse, runs parseTags on each item in place and returns
 * that same list. When data or getResult is null, it returns an empty list.
 */
package app.di2

import io.reactivex.rxjava3.functions.Function

object ResultItemsDisposingMapper : Function<Any?, Any?> {

    override fun apply(payload: Any?): Any? {
        val resultItems = (payload as ApiListResponse<CommentBean>).data?.getResult
        if (resultItems != null) {
            for (item in resultItems) {
                item.parseTags()
            }
            return resultItems
        }
        return emptyList<Any>()
    }
}
