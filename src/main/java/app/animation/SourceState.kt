/*
 * Holds the current Source and Model as process-wide mutable values, with JVM-static access for
 * Java callers. subscribeSource logs the current source and invokes the callback once,
 * synchronously, with that value. Later changes to source are not delivered.
 */
package app.animation

import base.common.log.Logger
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import textcodec.alt.AltTextDecoder

object SourceState {


    @JvmField
    var source: Source = Source.SUSPENSE


    @JvmStatic
    fun subscribeSource(callback: (Source)->Unit) {
        val logger = Logger.get(SourceState::class.java.simpleName)
        logger.info(AltTextDecoder.decode(byteArrayOf(), 181) + source.desp)
        callback.invoke(source)
    }
    @JvmField
    var model: Model = Model.LOTTERY
    @JvmStatic
    fun setModel(model: Model) {
        this.model = model
    }

}
