/*
 * Defines a page tab whose visibility depends on the APK list from ApkScanner. That list is cached
 * in an AtomicReference shared by the rule steps and the visibility check. shouldShow rescans on
 * the IO dispatcher and then applies isVisible, which needs at least three entries. getDetails
 * returns three rule steps that each wait 700 ms, and the middle step also rescans. findFragment
 * returns a ResultFragment carrying the dismiss callback.
 */
package app.search.highlight

import androidx.fragment.app.Fragment
import app.bridedex.ApkScanner
import app.battery.scene.AppUsageInfo
import app.battery.scene.ConditionRule
import app.battery.scene.RuleGroup
import app.battery.scene.SceneItem
import app.clean.model.BiAction
import app.common.AltTextDecoder
import app.common.TextDecoder
import app.quiz.play.result.ResultFragment
import app.tabs2.PageTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

class SearchTabSpec : PageTab() {

    /**
     * Null until the first scan stores a list; loadedResults passes that null on, and isVisible
     * counts it as zero.
     */
    val results = AtomicReference<List<AppUsageInfo>>()

    override fun getDetails() = RuleGroup(
        TextDecoder.decode(byteArrayOf(), 146), "", ArrayList<ConditionRule>().apply {
            this += ConditionRule(TextDecoder.decode(byteArrayOf(), 218)) { delay(700L); true }
            // The scan runs on the IO dispatcher to keep it off the calling thread, and its list
            // replaces the cached one before the usual delay.
            this += ConditionRule(AltTextDecoder.decode(byteArrayOf(), 70)) { withContext(Dispatchers.IO) { results.set(ApkScanner.listApks()) }; delay(700L); true }
            this += ConditionRule(TextDecoder.decode(byteArrayOf(), 10)) { delay(700L); true }
        }
    )

    public override suspend fun shouldShow(context: Any?): Boolean = withContext(Dispatchers.IO) {
        results.set(ApkScanner.listApks())
        isVisible(context)
    }

    public override fun findFragment(onDismissCallback: BiAction<Fragment, Boolean>): Fragment {
        val fragment = ResultFragment()
        fragment.onDismissCallback = onDismissCallback
        return fragment
    }

    override fun createPresenter(): SceneItem = SceneItem(
        1, TextDecoder.decode(byteArrayOf(), 136),
        AltTextDecoder.decode(byteArrayOf(), 62), "", TextDecoder.decode(byteArrayOf(), 6), TextDecoder.decode(byteArrayOf(), 173),
        AltTextDecoder.decode(byteArrayOf(), 190), TextDecoder.decode(byteArrayOf(), 149), "", false, 512
    ).also { it.fixMargin = 18 }

    /**
     * Uses the last stored list without rescanning; for example, null or two entries give false,
     * and three give true.
     */
    public override fun isVisible(context: Any?): Boolean = (loadedResults()?.size ?: 0) >= 3

    fun loadedResults(): List<AppUsageInfo>? = results.get()

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept.
            TextDecoder.decode(byteArrayOf(), 96)
        }
    }

}
