/*
 * Emits the comment list cached as JSON in the key-value store under ApiRepository.cacheKey. A
 * missing or empty value signals a NoSuchElementException that names the key. Otherwise the JSON
 * is parsed, parseTags runs on each item, and the list is emitted once, followed by completion and
 * a debug line giving its size. Any exception from the store read, the parsing or the tag parsing
 * reaches the subscriber as onError.
 */
package app.di2

import app.lock.task.DiagnosticsConfig
import app.json.JsonParser
import app.text.TextDecoder
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.util.NoSuchElementException

/**
 * キャッシュに保存されたJSONを読み込み、リストに変換して発行する
 */
object PageListLoader : ObservableOnSubscribe<List<CommentBean>> {

    override fun subscribe(emitter: ObservableEmitter<List<CommentBean>>) {
        try {
            // Reading componentLazy.value can create the store on first use, and because it sits
            // inside the try, a failure there is reported too.
            val kvStore = ApiRepository.componentLazy.value
            val cacheKey = ApiRepository.cacheKey
            val jsonStr = kvStore.get(cacheKey)
            if (jsonStr.isNullOrEmpty()) {
                // Checking isDisposed first matters: in RxJava, onError on a disposed emitter goes
                // to the global RxJavaPlugins error handler instead of being dropped.
                if (!emitter.isDisposed) {
                    emitter.onError(NoSuchElementException(cacheKey + TextDecoder.decrypt(byteArrayOf(), 178)))
                }
            } else {
                val parsedList = JsonParser.parseList(jsonStr, CommentBean::class.java)
                if (parsedList != null) {
                    for (item in parsedList) {
                        item.parseTags()
                    }
                }
                // A null parse result becomes an empty list, so subscribers still receive exactly
                // one onNext.
                val itemsList = parsedList ?: emptyList<CommentBean>()
                if (!emitter.isDisposed) {
                    emitter.onNext(itemsList)
                    emitter.onComplete()
                    // Logging runs after onComplete, and the emitter counts as disposed from then
                    // on, so an exception here skips the onError call in the catch.
                    val logger = DiagnosticsConfig.instance.logger()
                    // ログの接頭辞はバイト列を後ろから XOR して復元する
                    val logBytes = byteArrayOf()
                    // Walking backwards combines each byte with its predecessor before that
                    // predecessor is itself changed.
                    for (i in logBytes.size - 1 downTo 1) {
                        logBytes[i] = (logBytes[i].toInt() xor logBytes[i - 1].toInt()).toByte()
                    }
                    // The guard keeps index 0 from being touched when the array holds no bytes.
                    if (logBytes.isNotEmpty()) logBytes[0] = (41 xor logBytes[0].toInt()).toByte()
                    // Example: a list of three items makes the message end with 3].
                    logger.debug(
                        String(logBytes, Charsets.UTF_8) + TextDecoder.decrypt(byteArrayOf(), 88) +
                            itemsList.size + ']'
                    )
                }
            }
        } catch (e: Exception) {
            // Only an exception raised before completion reaches the subscriber here.
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        }
    }
}
