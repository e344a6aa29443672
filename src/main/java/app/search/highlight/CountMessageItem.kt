/*
 * Defines a page tab whose presenter card holds fixed decoded text and whose detail group lists
 * three rules. The first rule reads DeviceStats.count() and writes it into the presenter message
 * between two decoded text pieces. Every rule then suspends 700 ms and returns true.
 */
package app.search.highlight

import app.battery.scene.CacheCheckWithAlertView
import app.battery.scene.ConditionRule
import app.battery.scene.RuleGroup
import app.codec.ByteStringDecoder
import app.device.DeviceStats
import app.strings.TextDecoder
import app.tabs2.PageTab
import kotlinx.coroutines.delay

class CountMessageItem : PageTab() {

    /**
     * Highlight and content are fixed values here rather than being built from a measured size, so
     * only the message set by the first rule varies.
     */
    override fun createPresenter() = CacheCheckWithAlertView(
        tag = 1,
        title = TextDecoder.decode(byteArrayOf(), 94),
        description = TextDecoder.decode(byteArrayOf(), 246),
        hint = "",
        buttonText = TextDecoder.decode(byteArrayOf(), 2),
        highlightRaw = ByteStringDecoder.decode(byteArrayOf(), 35),
        primaryCta = TextDecoder.decode(byteArrayOf(), 28),
        secondaryCta = ByteStringDecoder.decode(byteArrayOf(), 82),
        content = ""
    ).apply {
        cardType = 5
    }

    override fun getIconRes(): Int =
        net.kandroidrz.pfpctseasy.hb.R.drawable.j_a

    override fun getDetails(): RuleGroup =
        RuleGroup(
            ByteStringDecoder.decode(byteArrayOf(), 244),
            "",
            listOf(
                ConditionRule(ByteStringDecoder.decode(byteArrayOf(), 88)) {
                    // The count is read when the rule runs, not when the group is built, so the
                    // message shows the value at that moment.
                    val count = DeviceStats.count()
                    presenter.setMessage(
                        TextDecoder.decode(byteArrayOf(), 207) + count
                                + TextDecoder.decode(byteArrayOf(), 185)
                    )
                    // The rule suspends 700 ms after updating the message and before reporting
                    // success, which requires the rule body to run in a coroutine.
                    delay(700)
                    true
                },
                ConditionRule(ByteStringDecoder.decode(byteArrayOf(), 187)) {
                    delay(700)
                    true
                },
                ConditionRule(ByteStringDecoder.decode(byteArrayOf(), 75)) {
                    delay(700)
                    true
                }
            )
        )

}
