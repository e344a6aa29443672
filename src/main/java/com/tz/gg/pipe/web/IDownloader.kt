/*
 * Routed provider that downloads a URL; Request pairs a task id with that URL.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

interface IDownloader : IProvider {
    fun download(url: String)

    data class Request(
        val taskId: Int,
        val url: String
    ) {
        // Builds the text from helper labels plus taskId and url, then hands the builder to a
        // helper for the final string.
        override fun toString(): String {
            val builder = StringBuilder()
                .append(r.a.a.a.b.j.a.V(byteArrayOf(), 146)).append(taskId)
                .append(r.a.a.a.b.j.a.V(byteArrayOf(), 186)).append(url)
            return e.h.c.a.a.r(byteArrayOf(), 158, builder)
        }
    }
}
