package app.di2

import app.core.AppParams
import io.reactivex.rxjava3.core.Observable

class ApiDataSource(val query: String): ApiRepository.DataSource {
    override fun fetchPage(page: Int, size: Int): Observable<List<CommentBean>> {
        val repository = ApiRepository
        val appKey = AppParams.appKey()
        val channel = AppParams.channel()
        val versionName = AppParams.versionName()
        return repository.api().queryComments(
            appKey,
            channel,
            query,
            repository.deviceId(),
            repository.token(),
            versionName
        ).l(CommentResponseMapper)
    }

    override fun fetchAll(): Observable<List<PageEntry>> {
        val repository = ApiRepository
        val appKey = AppParams.appKey()
        val channel = AppParams.channel()
        val versionName = AppParams.versionName()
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
            ).l(PageResponseMapper)
        }
    }
}
