package ad.loader

interface AdHandler {
    fun handle(key: String, flags: Int)
}
