package app.search.highlight

import androidx.fragment.app.Fragment
import app.battery.scene.ConditionRule
import app.battery.scene.RuleGroup
import app.battery.scene.SceneItem
import app.clean.model.BiAction
import app.diagnostics.BackgroundProcessKiller
import app.strings.ByteStringDecoder
import app.tabs2.PageTab
import app.text.TextDecoder
import app.tutorial.fragment.TutorialFragment
import kotlinx.coroutines.delay
import net.kandroidrz.pfpctseasy.hb.R

class FragmentStep : PageTab() {
    // Set by the tutorial fragment's callback.
    var mode = 1

    override fun findFragment(action: BiAction<Fragment, Boolean>): Fragment {
        return TutorialFragment.newInstance { fragment, inForeground, n ->
            mode = n
            action.run(fragment, inForeground)
        }
    }

    override fun getDetails(): RuleGroup {
        val items = mutableListOf<ConditionRule>()
        if (mode == 2) {
            items += buildItems()
        } else {
            items += buildItems()
        }
        return RuleGroup(ByteStringDecoder.decode(byteArrayOf(), 66), "", items)
    }

    override fun createPresenter(): SceneItem {
        return SceneItem(
            5,
            TextDecoder.decode(byteArrayOf(), 127),
            ByteStringDecoder.decode(byteArrayOf(), 119),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 141),
            ByteStringDecoder.decode(byteArrayOf(), 64),
            TextDecoder.decode(byteArrayOf(), 58),
            ByteStringDecoder.decode(byteArrayOf(), 57),
            TextDecoder.decode(byteArrayOf(), 174),
        ).apply {
            state = 17
            note = ""
        }
    }

    fun buildItems(): List<ConditionRule> {
        val items = mutableListOf<ConditionRule>()
        items += ConditionRule(TextDecoder.decode(byteArrayOf(), 86)) {
            BackgroundProcessKiller.killBackgroundProcesses()
            delay(700)
            true
        }
        items += ConditionRule(TextDecoder.decode(byteArrayOf(), 77)) {
            delay(700)
            true
        }
        return items
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_fragment_step
    }
}
