/*
 * Supplies a page tab whose presenter is a SceneItem built from decoded strings and marked with
 * state 7, plus a three-step RuleGroup. Only the first rule does real work: it calls
 * BackgroundProcessKiller.killBackgroundProcesses and writes the returned value into the
 * presenter's detail text, so the presenter must exist before the rules run. The other two rules
 * only wait on CoroutineUtils.delay(700) and then report true.
 */
package app.search.highlight

import app.battery.scene.ConditionRule
import app.battery.scene.RuleGroup
import app.battery.scene.SceneItem
import app.coroutines.CoroutineUtils
import app.diagnostics.BackgroundProcessKiller
import app.strings.TextDecoder
import app.strings.alt.AltTextDecoder
import app.strings.format.MessageFormatter
import app.tabs2.PageTab
import java.util.ArrayList
import net.kandroidrz.pfpctseasy.hb.R

class CounterLogJob : PageTab() {
    /**
     * Empty strings fill the fourth and last SceneItem slots, and state is set inside apply, so
     * the item is returned already carrying 7.
     */
    override fun createPresenter(): SceneItem {
        return SceneItem(
            1, TextDecoder.decode(byteArrayOf(), 139), AltTextDecoder.decode(byteArrayOf(), 107),
            "", AltTextDecoder.decode(byteArrayOf(), 212),
            TextDecoder.decode(byteArrayOf(), 237), AltTextDecoder.decode(byteArrayOf(), 102), AltTextDecoder.decode(byteArrayOf(), 224), ""
        ).apply { state = 7 }
    }

    override fun getDetails(): RuleGroup
        = RuleGroup(
            TextDecoder.decode(byteArrayOf(), 137), "",
            ArrayList<ConditionRule>().apply {
                add(ConditionRule(
                    TextDecoder.decode(byteArrayOf(), 158)
                ) {
                    // The returned value is passed straight to the formatter below, with nothing
                    // checking it first.
                    var killBackgroundProcesses = BackgroundProcessKiller.killBackgroundProcesses()
                    val sceneItem = presenter
                    val builder = StringBuilder()
                    // appends the decoded prefix and the process count to the builder
                    MessageFormatter.appendDecoded(byteArrayOf(), 39, builder, killBackgroundProcesses)
                    sceneItem.detail = builder.append(TextDecoder.decode(byteArrayOf(), 28)).toString()
                    CoroutineUtils.delay(700)
                    true
                })
                add(ConditionRule(TextDecoder.decode(byteArrayOf(), 198)) {
                    CoroutineUtils.delay(700)
                    true
                })
                add(ConditionRule(AltTextDecoder.decode(byteArrayOf(), 89)) {
                    CoroutineUtils.delay(700)
                    true
                })
            })

    override fun getIconRes(): Int
        = R.drawable.nmg
}
