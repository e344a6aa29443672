package app.search.highlight

import app.battery.scene.AppUsageInfo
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
import java.util.concurrent.atomic.AtomicReference

class NameInputStep : PageTab() {

    // the installer found by the app's name; the clean rule frees it
    val fragmentRef = AtomicReference<AppUsageInfo?>()

    override suspend fun shouldShow(data: Any?): Boolean {
        val name = data as? String
        if (name.isNullOrEmpty()) return false
        return withContext(Dispatchers.IO) { SelectByKeyLambda(this@NameInputStep, name)() }
    }

    override fun getDetails(): RuleGroup {
        val items = mutableListOf<ConditionRule>()
        items += ConditionRule(ByteStringDecoder.decode(byteArrayOf(), 130)) {
            BackgroundProcessKiller.killBackgroundProcesses()
            delay(700)
            true
        }
        items += ConditionRule(TextDecoder.decode(byteArrayOf(), 185)) {
            withContext(Dispatchers.IO) { HighlightKeywordsLambda(this@NameInputStep)() }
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
            7,
            ByteStringDecoder.decode(byteArrayOf(), 156),
            TextDecoder.decode(byteArrayOf(), 158),
            "",
            TextDecoder.decode(byteArrayOf(), 52),
            ByteStringDecoder.decode(byteArrayOf(), 195),
            ByteStringDecoder.decode(byteArrayOf(), 27),
            TextDecoder.decode(byteArrayOf(), 235),
            ByteStringDecoder.decode(byteArrayOf(), 252),
        ).apply {
            state = 21
            note = ""
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_name_input_step
    }
}
