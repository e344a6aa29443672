package app.di

import app.config2.AppInfo
import app.di.provider.AppInfoProvider
import app.text.TextDecoder

class ServiceLocator {
    val infoProvider by lazy<AppInfo> {
        AppInfoProvider()
    }

    companion object {
        val instance by lazy { ServiceLocator() }

        // Evaluated once at class load; the result is not kept
        init {
            TextDecoder.decode(ByteArray(0), 93)
        }
    }
}
