/*
 * Works like the counter tab, but its presenter carries state 2. Its first rule kills background
 * processes and builds the detail text by plain string concatenation, joining the returned value
 * with a random integer. The second and third rules only pause via CoroutineUtils.delay(700) and
 * return true.
 */
package app.search.highlight

import app.battery.scene.ConditionRule
import app.battery.scene.RuleGroup
import app.battery.scene.SceneItem
import app.coroutines.CoroutineUtils
import app.diagnostics.BackgroundProcessKiller
import app.strings.TextDecoder
import app.strings.alt.AltTextDecoder
import app.tabs2.PageTab
import java.util.ArrayList
import net.kandroidrz.pfpctseasy.hb.R

class RandomNumberJob : PageTab() {

    override fun createPresenter(): SceneItem {
        val sceneItem = SceneItem(1, TextDecoder.decode(byteArrayOf(), 59), AltTextDecoder.decode(byteArrayOf(), 240), "", TextDecoder.decode(byteArrayOf(), 140), TextDecoder.decode(byteArrayOf(), 117), TextDecoder.decode(byteArrayOf(), 83), AltTextDecoder.decode(byteArrayOf(), 23), "")
        // State is set after construction rather than in an apply block; either way the returned
        // item holds 2.
        sceneItem.state = 2
        return sceneItem
    }

    override fun getDetails(): RuleGroup
        = RuleGroup(
            AltTextDecoder.decode(byteArrayOf(), 151), "",
            ArrayList<ConditionRule>().apply {
                add(ConditionRule(
                    AltTextDecoder.decode(byteArrayOf(), 16)
                ) {
                    var killBackgroundProcesses = BackgroundProcessKiller.killBackgroundProcesses()
                    // (15..25).random() includes both ends, so each run picks one of eleven
                    // values, say 19. The detail can therefore differ between runs even when the
                    // process count stays the same.
                    presenter.detail = TextDecoder.decode(byteArrayOf(), 222) + killBackgroundProcesses + AltTextDecoder.decode(byteArrayOf(), 152) + (15..25).random() + AltTextDecoder.decode(byteArrayOf(), 75)
                    CoroutineUtils.delay(700)
                    true
                })
                add(ConditionRule(TextDecoder.decode(byteArrayOf(), 30)) {
                    CoroutineUtils.delay(700)
                    true
                })
                add(ConditionRule(TextDecoder.decode(byteArrayOf(), 193)) {
                    CoroutineUtils.delay(700)
                    true
                })
            })

    override fun getIconRes(): Int
        = R.drawable.nmg
}
