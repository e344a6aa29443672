/*
 * Turns a loaded page list into tabs. It logs the list size, clears the tab layout and adds one
 * scaled text tab per successful entry. It then stores the filtered list on the fragment, posts a
 * TabSetup task and ends the loading state.
 */
package app.di2

import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.ui.binding2.PagesBinding
import com.tz.gg.kits.textscale.TextScaleTextView
import net.kandroidrz.pfpctseasy.hb.R
import lib.base.core.app.Presenter as FragmentTasks
import io.reactivex.rxjava3.functions.Consumer

class TabsConsumer<T>(private val owner: PagesFragment) : Consumer<T> {
    override fun accept(tabs: T) {
        // Only the List type is checked here; an element that is not a PageEntry fails later, when
        // it is used.
        val list = tabs as List<PageEntry>
        val fragment = owner
        val logger = Logs.logger
        val builder = StringBuilder()
        // Inline string decoding: each byte is XORed with the one before it.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (77 xor bytes[0].toInt()).toByte()
        logger.info(builder.append(String(bytes, Charsets.UTF_8)).append(' ').append(list.size).toString())
        val tabLayout = (fragment.binding() as PagesBinding).tabLayout
        // Clearing first means a repeated load replaces the tabs instead of adding duplicates.
        tabLayout.removeAllTabs()
        val pageList = ArrayList<PageEntry>()
        // Entries whose isSuccess is false are dropped: from 5 entries with 2 failures, 3 tabs are
        // built and 3 pages stored.
        for (item in list) {
            if (item.isSuccess()) {
                pageList.add(item)
            }
        }
        pageList.forEach { entry ->
            val newTab = tabLayout.newTab()
            val context = fragment.requireContext()
            val content = entry.name
            val tabView = TextScaleTextView(context)
            val scaler = tabView.textScaler
            // The base size is 18 dp, and the starting size is 18 times the scaler's current
            // factor; a factor of 1.2 gives 21.6 dp.
            scaler.baseTextSize = 18.0f
            scaler.textSizeUnit = TypedValue.COMPLEX_UNIT_DIP
            scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scaler.scaleFactor * 18.0f)
            tabView.text = content
            tabView.setTextColor(ContextCompat.getColorStateList(context, R.color.wdr))
            newTab.customView = tabView
            // Only the first tab added is selected, because tabCount is zero for it alone.
            tabLayout.addTab(newTab, tabLayout.tabCount == 0)
        }
        fragment.pendingPages = pageList
        // Publishes the list that createAdapter reads, replacing any earlier list.
        fragment.pendingPageLiveData.getAndSet(pageList)
        val setup = TabSetup(fragment)
        // TabSetup runs as a posted task, not inline in this callback.
        FragmentTasks(fragment).post(setup)
        // Reports success, which hides the loading view.
        owner.onLoadEnd(false, null)
    }
}
