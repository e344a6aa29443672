/*
 * Builds comment and page-list requests for a fixed query string from the shared ApiRepository
 * service, adding app id, channel, device id, token and version name to each call. Comment
 * responses become lists through ResultItemsDisposingMapper, and page lists through ListExtractor.
 * A page list still held in the repository's ten-minute cache is returned without any network
 * call.
 */
package app.di2

import app.core.AppProxy as AppParams
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable

class ApiDataSource(val query: String): ApiRepository.DataSource {
    override fun fetchPage(page: Int, size: Int): Observable<List<CommentBean>> {
        val repository = ApiRepository
        val appKey = AppParams.getAppId()
        val channel = AppParams.getChannel()
        val versionName = AppParams.versionName()
        // The returned Observable already subscribes on the IO scheduler through the repository's
        // call adapter, and request errors pass through map unchanged.
        return repository.api().queryComments(
            appKey,
            channel,
            query,
            repository.deviceId(),
            repository.token(),
            versionName
        ).map(ResultItemsDisposingMapper as Function<Any?, List<CommentBean>>)
    }

    override fun fetchAll(): Observable<List<PageEntry>> {
        val repository = ApiRepository
        val appKey = AppParams.getAppId()
        val channel = AppParams.getChannel()
        val versionName = AppParams.versionName()
        // The cache is checked when fetchAll is called, not when the result is subscribed, so a
        // held Observable keeps whichever branch was chosen then.
        val cached = ApiRepository.cacheStore.get()
        return if (cached != null) {
            Observable.just(cached)
        } else {
            repository.api().queryPages(
                appKey,
                channel,
                repository.deviceId(),
                repository.token(),
                versionName
            ).map(ListExtractor as Function<Any?, List<PageEntry>>)
        }
    }
}
