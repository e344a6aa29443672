/*
 * Supplies a SceneItem with id 3, state 13 and an empty note, plus a RuleGroup holding three
 * ConditionRules. Each rule's block suspends for 700 ms and then returns true, so none of them
 * ever reports false. The second rule also rewrites the presenter's detail and summary before it
 * waits.
 */
package app.search.highlight

import app.battery.scene.ConditionRule
import app.battery.scene.RuleGroup
import app.battery.scene.SceneItem
import app.tabs2.PageTab
import app.text.bytes.ByteStringDecoder
import app.text.decode.TextDecoder
import kotlinx.coroutines.delay
import net.kandroidrz.pfpctseasy.hb.R

/**
 * Step with three rules that each wait 700 ms; the second one also updates the presenter's texts.
 */
class ReminderSetupStep : PageTab() {

    /**
     * Named arguments fix which decoded text goes to which field, and state and note are set in
     * apply after construction.
     */
    override fun createPresenter(): SceneItem = SceneItem(
        sceneId = 3,
        sceneName    = ByteStringDecoder.decode(byteArrayOf(), 125), packageName = ByteStringDecoder.decode(byteArrayOf(), 178),
        iconUrl    = "",
        startTime = ByteStringDecoder.decode(byteArrayOf(), 80), endTime = ByteStringDecoder.decode(byteArrayOf(), 164),
        category = TextDecoder.decode(byteArrayOf(), 98),      summary   = TextDecoder.decode(byteArrayOf(), 225),
        detail  = ""
    ).apply { state = 13; note = "" }

    override fun getDetails(): RuleGroup = RuleGroup(
        TextDecoder.decode(byteArrayOf(), 30),
        "",
        ArrayList<ConditionRule>().apply {
            // delay suspends rather than blocking, so each rule block must run inside a coroutine;
            // run back to back, the three rules take about 2100 ms.
            add(ConditionRule(TextDecoder.decode(byteArrayOf(), 248)) {
                delay(700); true })
            add(ConditionRule(TextDecoder.decode(byteArrayOf(), 94)) {
                // The rule changes the shared presenter before its wait, so the new detail and
                // summary are already set while the delay runs.
                presenter.run {
                    detail = ByteStringDecoder.decode(byteArrayOf(), 137)
                    summary = ByteStringDecoder.decode(byteArrayOf(), 108)
                }
                delay(700); true
            })
            add(ConditionRule(TextDecoder.decode(byteArrayOf(), 189)) {
                delay(700); true })
        }
    )

    override fun getIconRes(): Int = R.drawable.j_z
}
