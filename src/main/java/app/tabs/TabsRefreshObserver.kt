/*
 * A LiveData observer that refreshes the manager's tabs on every change, ignoring the Boolean
 * value.
 */
package app.tabs

import androidx.lifecycle.Observer
import com.tz.gg.kits.newtab.TabsManager

class TabsRefreshObserver(private val manager: TabsManager) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        manager.refreshTabs()
    }
}
