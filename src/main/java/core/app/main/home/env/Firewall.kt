package core.app.main.home.env

import common.log.Logger

object Firewall {
    fun getCrashReporter() = Logger.scoped("Firewall")
}
