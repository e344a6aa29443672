package app.news

import app.base.log.Logger

object NewsLoggers {
    fun apiLogger() = Logger.withTag("feed:api")

    fun feedLogger() = Logger.withTag("feed:list")
}
