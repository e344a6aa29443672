package app.codec.strings

import app.codec.strings.ByteStringDecoder
import app.core.Dispatcher
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal object ErrorConsumer : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        Dispatcher.Logger.log(ByteStringDecoder.decode(byteArrayOf(), 211))
    }

}
