/*
 * Pages the fragments held by a list of TabItem. Every page is rebuilt on each data change, and no
 * adapter state is saved.
 */
package app.ui.pager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.model2.TabItem

class TabPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val items: MutableList<TabItem> = ArrayList()

    override fun getCount() = items.size

    /**
     * Each item's fragment must be set before the pager asks for it, or the non-null assertion
     * throws.
     */
    override fun getItem(pos: Int) = items[pos].fragment!!

    /**
     * POSITION_NONE makes notifyDataSetChanged rebuild every page.
     */
    override fun getItemPosition(fragment: Any) = POSITION_NONE

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    override fun saveState(): Parcelable? = null
}
