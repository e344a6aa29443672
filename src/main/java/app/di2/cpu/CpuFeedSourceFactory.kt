package app.di2.cpu

import android.content.Context
import app.ad.cpu.model.DefaultCpuFeedSource
import javax.inject.Provider

// Makes a content-feed page's source from its channel key, context and placement.
class CpuFeedSourceFactory(
    val name: Provider<String>,
    val context: Provider<Context>,
    val placement: Provider<String>
) : Provider<DefaultCpuFeedSource> {
    override fun get() = DefaultCpuFeedSource(name.get(), context.get(), placement.get())
}
