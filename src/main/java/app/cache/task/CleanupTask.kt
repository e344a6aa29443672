/*
 * Base contract for cleanup tasks: run emits results to a sink, and deleteEntries removes a node's
 * entries.
 */
package app.cache.task

import app.clean.model.AppJunkInfo
import io.reactivex.rxjava3.functions.Consumer

abstract class CleanupTask {
  open abstract fun run(sink: Consumer<AppJunkInfo>): Boolean

  open abstract fun deleteEntries(node: AppJunkInfo): Boolean
}
