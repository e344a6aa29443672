package app.search.highlight

import app.battery.scene.ConditionRule
import app.battery.scene.RuleGroup
import app.battery.scene.SceneItem
import app.diagnostics.BackgroundProcessKiller
import app.strings.ByteStringDecoder
import app.tabs2.PageTab
import app.text.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import net.kandroidrz.pfpctseasy.hb.R

class NameInputStep : PageTab() {

    override suspend fun shouldShow(data: Any?): Boolean {
        val name = data as? String
        if (name.isNullOrEmpty()) return false
        return withContext(Dispatchers.IO) { HighlightRefresher(this@NameInputStep) }
    }

    override fun getDetails(): RuleGroup {
        val items = mutableListOf<ConditionRule>()
        items += ConditionRule(ByteStringDecoder.decode(byteArrayOf(), 130)) {
            BackgroundProcessKiller.killBackgroundProcesses()
            delay(700)
            true
        }
        items += ConditionRule(TextDecoder.decode(byteArrayOf(), 185)) {
            withContext(Dispatchers.IO) { HighlightUpdater.apply(this@NameInputStep) }
            delay(700)
            true
        }
        items += ConditionRule(TextDecoder.decode(byteArrayOf(), 108)) {
            delay(700)
            true
        }
        return RuleGroup(TextDecoder.decode(byteArrayOf(), 22), "", items)
    }

    override fun createPresenter(): SceneItem {
        return SceneItem(
            icon = 7,
            id = ByteStringDecoder.decode(byteArrayOf(), 156),
            title = TextDecoder.decode(byteArrayOf(), 158),
            subtitle = "",
            logo = TextDecoder.decode(byteArrayOf(), 52),
            logoDark = ByteStringDecoder.decode(byteArrayOf(), 195),
            backdrop = ByteStringDecoder.decode(byteArrayOf(), 27),
            banner = TextDecoder.decode(byteArrayOf(), 235),
            category = ByteStringDecoder.decode(byteArrayOf(), 252),
        ).apply {
            state = 21
            note = ""
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_name_input_step
    }
}
