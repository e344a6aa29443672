package app.item.holder

import app.ad.state.AdResult
import app.clean.model.Consumer2

object ItemConsumer : Consumer2<Any> {
    override fun accept(history: Any) {
        // Only checks the type; the result itself is ignored
        history as AdResult<*>
    }
}
