/*
 * Declares suspending operations for news pages, categories and lists, each wrapped in Resource,
 * plus cache reads and writes keyed by lsn.
 */
package com.app.impl.news.data.repo

import app.ui.model.Article
import app.ui.model.StringPair
import app.clean.model.Resource

interface NewsRepository {

    suspend fun fetchNewsPage(channelId: String, page: Int): Resource<List<Article>>

    suspend fun fetchCategories(id: Int): Resource<List<StringPair>>

    suspend fun fetchNewsList(id: Int): Resource<List<Article>>

    suspend fun readFromCache(lsn: String): List<Article>?

    suspend fun saveToCache(lsn: String, list: List<Article>?): Boolean
}
