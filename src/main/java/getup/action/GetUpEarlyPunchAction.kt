/*
 * Callback taking an Int it does not use: it marks the view model's state2 record as signed in,
 * appends the current time as a timestamp, refreshes the timer, then stores the record in
 * CacheStore under a decoded key and logs a decoded message. The store subscription reports
 * through LogObserver and ErrorLogObserver and is handed to addDisposable.
 */
package getup.action

import app.cache.CacheStore
import com.mc.cpyr.walk_run.module_signin.view.GetUpEarlyFragment
import common.log.Logger
import getup.model.GetUpEarlyRecord
import kotlin.jvm.internal.Lambda
import signin.vm.ErrorLogObserver
import signin.vm.LogObserver
import strings.bytes.ByteStringDecoder
import strings.text.TextDecoder
import java.util.Objects

class GetUpEarlyPunchAction(val source: GetUpEarlyFragment.PunchHandler) : Lambda<Unit>(arity = 1), (Int) -> Unit {

    override fun invoke(value: Int) {
        val fragment = source.fragment
        val INDEX = GetUpEarlyFragment.INDEX
        fragment.viewModel.run {
            // state2 is changed in place, so any holder of this same object sees the new flag and
            // timestamp before it is stored.
            val record = this.state2
            record.signedIn = true
            record.records.add(GetUpEarlyRecord.Timestamp(System.currentTimeMillis()))

            refreshTimer()

            //入库
            val current = this.state2
            // Throws if repository is null; by then the record has already been changed in memory.
            Objects.requireNonNull(this.repository)
            this.addDisposable(
                CacheStore.store(
                    TextDecoder.decode(byteArrayOf(), 91),
                    current
                )
                    ?.subscribe(LogObserver, ErrorLogObserver)
            )

            Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 10)).log(
                TextDecoder.decode(byteArrayOf(), 151)
            )
        }
    }
}
