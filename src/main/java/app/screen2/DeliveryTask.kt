/*
 * Base for a listener that runs itself once on finish: the flag starts true, and compareAndSet
 * lets only the first onFinished call run.
 */
package app.screen2

import androidx.core.util.Consumer
import app.router.Listener
import java.util.concurrent.atomic.AtomicBoolean

abstract class DeliveryTask(val sink: Consumer<String>) : Listener, Runnable {

  val ran = AtomicBoolean(true)

  override fun onFinished() {
    if (ran.compareAndSet(true, false)) {
      run()
    }
  }

  open fun deliver(value: String) {
    sink.accept(value)
  }

  open fun cleanup() {}
}
