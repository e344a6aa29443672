package app.feed.tabs

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

// Shows each content SDK page's fragment in a page of the pager, under the fragment that holds the pager.
class TabAdapter(private val pages: List<PangleView>) : PagerAdapter() {

    override fun getCount() = pages.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = FrameLayout(container.context).apply { id = View.generateViewId() }
        container.addView(page)
        FragmentManager.findFragment<androidx.fragment.app.Fragment>(container).childFragmentManager.beginTransaction()
            .replace(page.id, pages[position].widget.getFragment())
            .commitNowAllowingStateLoss()
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
