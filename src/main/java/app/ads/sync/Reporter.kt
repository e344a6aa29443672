package app.ads.sync

// whether the scenes' one deferred fetch has started in this process
object Reporter {
    @Volatile
    @JvmField
    var started = false
}
