package app.cache.task

import app.clean.model.AppJunkInfo
import io.reactivex.rxjava3.functions.Consumer as e_2

abstract class CleanupTask {
  open abstract fun run(sink: e_2<AppJunkInfo>): Boolean

  open abstract fun deleteEntries(node: AppJunkInfo): Boolean
}
