/*
 * Keeps one process-wide PopType, EMPTY until some caller reassigns it.
 */
package app.cache.pop

import com.mc.cpyr.running.common.gen.pop.PopType

object PopState {
    var currentPop: PopType = PopType.EMPTY
}
