/*
 * Builds up to three floating gold items for a suspense adapter and skips any item whose tag the
 * adapter already holds, so a null adapter gets all three. Each item's drawable and boolean flag
 * depend on how far the BUBBLE limit balance exceeds the BUBBLE value. Each item's position comes
 * from its own fixed dp pair converted to pixels.
 */
package app.reward.dialog.model

import app.balance.BalanceManager
import base.app.core.AppComponentHolder
import app.suspense.entity.ActionItem
import com.cc.bb.base.b.adapter.SuspenseAdapter
import com.mc.cpyr.running.common.bank.GoldType
import net.kandroidrz.pfpctseasy.hb.R

class SuspenseDataLoader(private val adapter: SuspenseAdapter?) {

    /**
     * These values only mark which of the three items was built; run does nothing.
     */
    enum class SuspenseClickAction : Runnable {
        FIRST,
        SECOND,
        THIRD;

        override fun run() = Unit
    }

    fun load(): List<ActionItem> {
        val source = ArrayList<ActionItem>()
        val maxLeft = BalanceManager.getValue(GoldType.BUBBLE) ?: 0
        val navigation = BalanceManager.getLimit(GoldType.BUBBLE)
        val remaining = navigation?.balance ?: 0
        // Both operands default to 0 when null. For example, a limit balance of 5 and a value of 3
        // give 2, so items 1 and 2 get en8 and true while item 3 keeps cnt and false. Zero or
        // negative results leave all three items as cnt and false.
        val clicksLeft = remaining - maxLeft

        // The tag check stops an item the adapter already holds from being added again.
        if (adapter == null || !adapter.hasTag("suspense:gold:1")) {
            var location = R.drawable.cnt
            if (clicksLeft > 0) {
                location = R.drawable.en8
            }
            // This dp pair goes in as the item's fourth and fifth arguments after conversion to
            // pixels. The items use 30/25, 275/4 and 301/76.
            val dimensionPixelSize = app.util.CoroutineUtils.dpToPx(AppComponentHolder.baseAppComponent.application(), 30)
            val dimension = app.util.CoroutineUtils.dpToPx(AppComponentHolder.baseAppComponent.application(), 25)
            val clicksLeftStr = (clicksLeft > 0)
            val click = SuspenseClickAction.FIRST
            source.add(ActionItem(
                location,
                null,
                "¥",
                dimensionPixelSize,
                dimension,
                "suspense:gold:1",
                clicksLeftStr,
                click
            ))
        }
        if (adapter == null || !adapter.hasTag("suspense:gold:2")) {
            var location = R.drawable.cnt
            if (clicksLeft > 1) {
                location = R.drawable.en8
            }
            val dimensionPixelSize = app.util.CoroutineUtils.dpToPx(AppComponentHolder.baseAppComponent.application(), 275)
            val dimension = app.util.CoroutineUtils.dpToPx(AppComponentHolder.baseAppComponent.application(), 4)
            val clicksLeftStr = (clicksLeft > 1)
            val click = SuspenseClickAction.SECOND
            source.add(ActionItem(
                location,
                null,
                "¥",
                dimensionPixelSize,
                dimension,
                "suspense:gold:2",
                clicksLeftStr,
                click
            ))
        }
        if (adapter == null || !adapter.hasTag("suspense:gold:3")) {
            var location = R.drawable.cnt
            if (clicksLeft > 2) {
                location = R.drawable.en8
            }
            val dimensionPixelSize = app.util.CoroutineUtils.dpToPx(AppComponentHolder.baseAppComponent.application(), 301)
            val dimension = app.util.CoroutineUtils.dpToPx(AppComponentHolder.baseAppComponent.application(), 76)
            val clicksLeftStr = (clicksLeft > 2)
            val click = SuspenseClickAction.THIRD
            source.add(ActionItem(
                location,
                null,
                "¥",
                dimensionPixelSize,
                dimension,
                "suspense:gold:3",
                clicksLeftStr,
                click
            ))
        }
        return source
    }
}
