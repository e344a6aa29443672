package app.cache.task

import app.clean.model.AppJunkInfo
import v.a.a.d.e_2

abstract class CleanupTask {
  open abstract fun run(sink: e_2<AppJunkInfo>): Boolean

  open abstract fun deleteEntries(node: AppJunkInfo): Boolean
}
