package app.di2

import android.content.Context

// PagesFragment's pages service: the feed server's list of pages, kept for ten minutes (ApiRepository.cacheStore).
class FileCache(val context: Context) : ApiRepository.DataSource {
    private val server = ApiDataSource("")

    override fun fetchPage(page: Int, size: Int) = server.fetchPage(page, size)

    override fun fetchAll() = server.fetchAll().doOnNext { ApiRepository.cacheStore.put(it) }
}
