/*
 * Decides whether to show a battery-drop scene by recording the battery level with a timestamp in
 * a local database on each check and comparing the highest sample from the last half hour with the
 * current level. A drop of at least 10 points puts the drop into the presenter's summary and
 * clears the stored samples. The database is built once and shared through a synchronized
 * singleton, and the DAO is taken from it lazily on first use. The details supply three condition
 * rules: clearing samples, killing background processes and a pause.
 */
package app.search.highlight

import androidx.fragment.app.Fragment
import base.app.core.AppComponentHolder
import app.battery.BatteryMonitor
import app.battery.scene.ConditionRule
import app.battery.scene.RuleGroup
import app.battery.scene.SceneBatteryDao
import app.battery.scene.SceneBatteryRecord
import app.battery.scene.SceneItem
import app.clean.model.BiAction
import app.clean.model.TriAction
import app.diagnostics.BackgroundProcessKiller
import app.strings.ByteStringDecoder
import app.tabs2.PageTab
import app.tutorial.fragment.TutorialFragment
import app.diagnostics.AppLogger as AppLog2
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lib.text.TextDecoder
import net.kandroidrz.pfpctseasy.hb.R
import kotlinx.coroutines.Dispatchers

class BatteryPopupFeature : PageTab() {

    /**
     * Nothing is opened until service is first read; then the database and then its DAO are
     * created once and reused.
     */
    private val databaseLazy = lazy(DatabaseProvider)
    private val serviceLazy = lazy { databaseLazy.value.sceneDao() }

    private val service: SceneBatteryDao
        get() = serviceLazy.value!!
    
    /**
     * Example: kept samples at 80 and 75 with the current level 68 give a diff of 12, so the scene
     * shows with summary "12"; a current level of 72 gives 8, so it returns false and keeps the
     * samples.
     */
    override suspend fun shouldShow(arg: Any?): Boolean {
        val currentLevel = BatteryMonitor.currentState.level
        val now = System.currentTimeMillis()
        val halfHourAgo = now - 1800000L

        // Store the current level, drop samples older than half an hour and
        // return how far the level fell from the highest remaining sample.
        val diff = withContext(Dispatchers.IO) {
            val dao = service
            dao.insert(SceneBatteryRecord(now, currentLevel))
            
            // 1,800,000 ms is 30 minutes; only records stamped before that cut-off are removed, so
            // the sample just inserted stays in the window.
            val oldRecords = dao.getOlderThan(halfHourAgo)
            for (r in oldRecords) {
                dao.delete(r)
            }

            val allRecords = dao.getAll()
            if (allRecords.isNullOrEmpty()) {
                -1
            } else {
                val highest = allRecords.maxByOrNull { it.batteryLevel }
                if (highest != null) highest.batteryLevel - currentLevel else -1
            }
        }

        AppLog2.info(
            TextDecoder.decode(
                byteArrayOf(),
                220
            ),
            TextDecoder.decode(
                byteArrayOf(),
                78
            ) + diff
        )

        // Below 10 the samples are kept, so the drop can keep building over later checks.
        if (diff < 10) return false

        presenter.summary = diff.toString()
        // Clearing after a successful check restarts the window, so the same drop does not trigger
        // the scene again.
        service.deleteAll()
        return true
    }

    override fun findFragment(action: BiAction<Fragment, Boolean>): Fragment {
        // Adapts the two-argument callback to the three-argument form TutorialFragment takes,
        // ignoring the Int.
        val cb = TriAction<Fragment, Boolean, Int> { f, b, _ -> action.run(f, b) }
        return TutorialFragment.newInstance(cb)
    }

    override fun getDetails(): RuleGroup {
        val rules = kotlin.collections.ArrayList<ConditionRule>()

        // Each rule pairs a label with a suspend action that reports success; this one wipes the
        // stored samples.
        rules.add(ConditionRule(
            ByteStringDecoder.decode(byteArrayOf(), 231),
            suspend { 
                service.deleteAll()
                true 
            }
        ))
        rules.add(ConditionRule(
            ByteStringDecoder.decode(byteArrayOf(), 55),
            suspend {
                // Waits 700 ms after killing processes before reporting success.
                BackgroundProcessKiller.killBackgroundProcesses()
                delay(700L)
                true
            }
        ))
        rules.add(ConditionRule(
            TextDecoder.decode(byteArrayOf(), 117),
            suspend {
                // This rule only pauses and reports success.
                delay(700L)
                true
            }
        ))
        return RuleGroup(
            ByteStringDecoder.decode(byteArrayOf(), 219),
            "",
            rules
        )
    }

    override fun createPresenter(): SceneItem {
        val item = SceneItem(
            8,
            TextDecoder.decode(byteArrayOf(), 107),
            ByteStringDecoder.decode(byteArrayOf(), 0),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 173),
            TextDecoder.decode(byteArrayOf(), 63),
            ByteStringDecoder.decode(byteArrayOf(), 74),
            TextDecoder.decode(byteArrayOf(), 31),
            ByteStringDecoder.decode(byteArrayOf(), 65)
        )
        item.state = 23
        item.note = ""
        return item
    }

    override fun getIconRes(): Int = R.drawable.vm8

    private object DatabaseProvider : () -> ScenesBatteryDatabase {
        override fun invoke(): ScenesBatteryDatabase {
            val companion = ScenesBatteryDatabase.Companion
            val application = AppComponentHolder.baseAppComponent.applicationProvider.get()
            // The check and the creation both happen under the companion lock, so concurrent first
            // calls build only one instance.
            synchronized(companion) {
                if (ScenesBatteryDatabase.instance == null) {
                    ScenesBatteryDatabase.instance = companion.create(application)
                }
                return ScenesBatteryDatabase.instance!!
            }
        }
    }
}
