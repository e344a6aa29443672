/*
 * Registers a TellaNix implementation at the route /h5/play whose init does nothing.
 */
package app.tellanix

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.TellaNix

@Route(path = "/h5/play")
class TellaNixImpl : TellaNix {
  override fun init(context: Context) {
  }
}
