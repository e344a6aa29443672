/*
 * Reacts to ad status changes for a scratchers fragment by branching on the status ordinal, so its
 * behaviour depends on the declaration order of AdStatus. Only three positions are handled and
 * every other status is ignored.
 */
package app.scratch.fragment

import app.core.Dispatcher
import helpers.CommonUtils2 as LifecycleTasks
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler(val fragment: ScratchersFragment, val award: GameAwardType) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status.ordinal) {
            3 -> {
                Dispatcher.instance.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 242))
            }

            6 -> {
                // The progress reset for this handler's award is posted through the fragment's
                // task helper rather than run inline inside the callback.
                LifecycleTasks.with(fragment).post(Runnable {
                    fragment.viewModel
                        .clearProgress(
                            award
                        )
                })
            }

            7 -> {
                // The pkd string resource is read here and passed twice, after the fixed
                // arguments, to the call below.
                val message = fragment.getString(
                    net.kandroidrz.pfpctseasy.hb.R.string.pkd
                )
                e.h.c.a.a.W(
                    byteArrayOf(),
                    181,
                    message,
                    message
                )
            }

            else -> {

            }
        }
    }
}
