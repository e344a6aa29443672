package app.ads.sync

import java.util.concurrent.ConcurrentHashMap

// the app's running checks by name; the pop-up cards read a check's state from here (CounterStep: a refresh channel)
class CheckRunner private constructor() {

    val checks = ConcurrentHashMap<String, Any>()

    fun findCheck(name: String): Any? = checks[name]

    companion object {
        private val shared = CheckRunner()

        @JvmStatic
        fun getInstance(): CheckRunner = shared
    }
}
