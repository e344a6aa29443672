package com.tz.gg.appproxy.config.model

import app.core.net.AppServers

// the log server's address when the online config names none: the app's servers
class DefaultLogAddress {
    override fun toString(): String = AppServers.baseUrl
}
