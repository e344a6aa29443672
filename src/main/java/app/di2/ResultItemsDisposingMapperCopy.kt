/*
 * Takes data.result from an ApiListResponse, runs parseTags on each item in place and returns that
 * same list. When data or result is null, it returns an empty list.
 */
package app.di2

import io.reactivex.rxjava3.functions.Function

object ResultItemsDisposingMapperCopy : Function<Any?, Any?> {

    override fun apply(param: Any?): Any? {
        val resultItems = (param as ApiListResponse<CommentBean>).data?.result
        if (resultItems != null) {
            for (item in resultItems) {
                item.parseTags()
            }
            return resultItems
        }
        return emptyList<Any>()
    }
}
