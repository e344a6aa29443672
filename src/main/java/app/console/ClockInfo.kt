package app.console

import java.util.Date

// the device's clock
object ClockInfo {
    fun current(): Date = Date()
}
