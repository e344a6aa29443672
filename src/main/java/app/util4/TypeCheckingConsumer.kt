package app.util4

import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.clean.model.Consumer2
import java.util.Objects

@Suppress("PropertyName")
class TypeCheckingConsumer<T>(val delegate: Consumer2<Any?>) : Consumer2<Any?> {



    override fun accept(t: Any?) {
        val result: AdResult<*> = t as AdResult<*>
        if (result.status.ordinal == 6) {
            val adRequest: AdRequest = result.value as AdRequest
            Objects.requireNonNull(adRequest)
        }
        delegate.accept(result)
    }
}
