/*
 * Supplies a scene item for this tab with fixed decoded texts and an empty summary, with no scan
 * or size tracking. Its detail group holds three rules. The first calls
 * BackgroundProcessKiller.killBackgroundProcesses and then waits 700 ms. The other two only wait
 * and return true.
 */
package app.search.highlight

import app.battery.scene.ConditionRule
import app.battery.scene.RuleGroup
import app.battery.scene.SceneItem
import app.diagnostics.BackgroundProcessKiller
import app.strings.ByteStringDecoder
import app.tabs2.PageTab
import app.text.TextDecoder
import kotlinx.coroutines.delay
import net.kandroidrz.pfpctseasy.hb.R

class SystemCacheItem : PageTab() {
    override fun createPresenter(): SceneItem {
        return SceneItem(
            sceneId = 2,
            sceneName = ByteStringDecoder.decode(byteArrayOf(), 165),
            packageName = ByteStringDecoder.decode(byteArrayOf(), 109),
            iconUrl = "",
            category = ByteStringDecoder.decode(byteArrayOf(), 74),
            startTime = ByteStringDecoder.decode(byteArrayOf(), 54),
            endTime = ByteStringDecoder.decode(byteArrayOf(), 37),
            detail = ByteStringDecoder.decode(byteArrayOf(), 28),
            summary = ""
        ).apply {
            state = 15
        }
    }

    override fun getDetails(): RuleGroup? {
        val rules = listOf(
            ConditionRule(TextDecoder.decode(byteArrayOf(), 37)) {
                // Runs before the delay, so the step reports success only after the kill call
                // returns; an exception thrown there escapes the rule.
                BackgroundProcessKiller.killBackgroundProcesses()
                delay(700)
                true
            },

            ConditionRule(ByteStringDecoder.decode(byteArrayOf(), 133)) {
                // This rule and the next have no effect beyond suspending for 700 ms.
                delay(700)
                true
            },

            ConditionRule(ByteStringDecoder.decode(byteArrayOf(), 55)) {
                delay(700)
                true
            }
        )

        return RuleGroup(ByteStringDecoder.decode(byteArrayOf(), 247), "", rules)
    }


    override fun getIconRes(): Int = R.drawable.m6l
}
