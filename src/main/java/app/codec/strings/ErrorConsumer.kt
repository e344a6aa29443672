package app.codec.strings

import app.codec.strings.ByteStringDecoder
import app.logging.Logger
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Used as the fetch chain's doOnSubscribe hook. It logs one decoded message per subscription and
 * ignores the Disposable.
 */
internal object ErrorConsumer : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        Logger.log(ByteStringDecoder.decode(byteArrayOf(), 211))
    }

}
