/*
 * Builds a list of ActionItem entries and leaves out any whose key the adapter already holds.
 * Three gold slots are marked active or inactive from the gap between the bubble balance limit and
 * the current bubble value. Up to three module entries follow, chosen by flags in the remote ad
 * config. Nothing is kept between calls, so each result reflects the balances and config at that
 * moment.
 */
package app.vest.suspense

import app.balance.BalanceManager
import base.app.core.AppComponentHolder
import app.codec.strings.RemoteConfig
import app.suspense.entity.ActionItem
import app.util.CoroutineUtils
import com.cc.bb.base.b.adapter.SuspenseAdapter
import com.mc.cpyr.running.common.bank.GoldType
import net.kandroidrz.pfpctseasy.hb.R

class SuspenseDataLoader(
    private val viewModel: WalkViewModel,
    private val adapter: SuspenseAdapter?,
    private val userInfo: RemoteConfig,
) {
    fun load(): ArrayList<ActionItem> {
        val list = arrayListOf<ActionItem>()

        // Gold 1
        val value = BalanceManager.getValue(GoldType.BUBBLE) ?: 0
        val limit = BalanceManager.getLimit(GoldType.BUBBLE)
        val current = limit?.balance ?: 0
        // Sets how many gold slots are active. For example, a limit balance of 5 and a value of 3
        // give 2, so slots one and two are active and slot three is not. A missing limit gives 0
        // minus the value, which makes all three inactive unless the value is negative.
        val currentBoolean = current - value
        // A null adapter always builds the slot. Otherwise, an existing key suppresses the slot so
        // it is not duplicated.
        if (adapter == null || !adapter.contains("suspense:gold:1")) {
            // The drawable and the active flag come from the same comparison, so the icon always
            // matches the slot's state. The dp values 30 and 25 are converted to pixels using the
            // application context.
            list.add(
                ActionItem(
                if (currentBoolean > 0) R.drawable.en8
                else R.drawable.cnt,
                null,
                "¥",
                CoroutineUtils.dpToPx(
                    AppComponentHolder.baseAppComponent.applicationProvider.get(),
                    30
                ),
                CoroutineUtils.dpToPx(
                    AppComponentHolder.baseAppComponent.applicationProvider.get(),
                    25
                ),
                "suspense:gold:1",
                currentBoolean > 0,
                SuspenseAction.zeroAction)
            )
        }

        // Gold 2
        if (adapter == null || !adapter.contains("suspense:gold:2")) {
            // The second slot needs a difference above 1 to be active.
            list.add(
                ActionItem(
                if (currentBoolean > 1) R.drawable.en8
                else R.drawable.cnt,
                null,
                "¥",
                CoroutineUtils.dpToPx(
                    AppComponentHolder.baseAppComponent.applicationProvider.get(),
                    275
                ),
                CoroutineUtils.dpToPx(
                    AppComponentHolder.baseAppComponent.applicationProvider.get(),
                    4
                ),
                "suspense:gold:2",
                currentBoolean > 1,
                SuspenseAction.oneAction)
            )
        }

        // Gold 3
        if (adapter == null || !adapter.contains("suspense:gold:3")) {
            // The third slot is active only when the difference is 3 or more.
            list.add(
                ActionItem(
                if (currentBoolean > 2) R.drawable.en8
                else R.drawable.cnt,
                null,
                "¥",
                CoroutineUtils.dpToPx(
                    AppComponentHolder.baseAppComponent.applicationProvider.get(),
                    301
                ),
                CoroutineUtils.dpToPx(
                    AppComponentHolder.baseAppComponent.applicationProvider.get(),
                    76
                ),
                "suspense:gold:3",
                currentBoolean > 2,
                SuspenseAction.twoAction)
            )
        }

        // Counts only the module entries added by this call, not entries the adapter already
        // holds. The scratch card check reads it.
        var count = 0
        // Each flag is false when adConfig is null, so a missing config hides all three modules.
        val isLotteryOn = userInfo.adConfig?.isLotteryOn == true
        val isCurrencyMatch = userInfo.adConfig?.isCurrencyMatch == true
        val isGoogleEnabled = userInfo.adConfig?.isGoogleEnabled == true

        // Lottery suspense:module:lottery
        if (isLotteryOn && adapter?.contains("suspense:module:lottery") != true) {
            // Here a null adapter makes contains yield null, and null != true passes, so it is
            // treated like an adapter without the key.
            list.add(
                ActionItem(
                R.drawable.nbj,
                R.drawable.h47,
                null,
                CoroutineUtils.dpToPx(
                    AppComponentHolder.baseAppComponent.applicationProvider.get(),
                    306
                ),
                CoroutineUtils.dpToPx(
                    AppComponentHolder.baseAppComponent.applicationProvider.get(),
                    147
                ),
                "suspense:module:lottery",
                true,
                ResetTaskRunner)
            )
            count += 1
        }

        // Phrase suspense:module:phrase
        if (isCurrencyMatch && adapter?.contains("suspense:module:phrase") != true) {
            count += 1
            list.add(
                ActionItem(
                R.drawable.ueg,
                null,
                null,
                CoroutineUtils.dpToPx(
                    AppComponentHolder.baseAppComponent.applicationProvider.get(),
                    15
                ),
                CoroutineUtils.dpToPx(
                    AppComponentHolder.baseAppComponent.applicationProvider.get(),
                    147
                ),
                "suspense:module:phrase",
                true,
                PhraseNavigator)
            )
        }

        // Scratch card suspense:module:ggl
        if (isGoogleEnabled && adapter?.contains("suspense:module:ggl") != true && count < 2) {
            // This entry is added only when fewer than two modules were added above. It uses the
            // same offsets as the phrase entry, 15 and 147.
            list.add(
                ActionItem(
                R.drawable.c6j,
                null,
                null,
                CoroutineUtils.dpToPx(
                    AppComponentHolder.baseAppComponent.applicationProvider.get(),
                    15
                ),
                CoroutineUtils.dpToPx(
                    AppComponentHolder.baseAppComponent.applicationProvider.get(),
                    147
                ),
                "suspense:module:ggl",
                true,
                ScratchersNavigator)
            )
        }
        // The list is empty when every gold key is already present and no module qualifies.
        return list
    }
}
