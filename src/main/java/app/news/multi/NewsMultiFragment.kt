/*
 * Shows a tab strip with one pager page per category entry, loading the tab list through the
 * shared NewsMultiViewModel. fetchData copies the category and position arguments into the view
 * model, attaches its webHandler and starts loadTabs. loadTabs shows the spinner, then in a
 * coroutine picks cached tabs or a fetch from the load manager's source and posts the result to
 * tabsData, which refreshUi observes through TabsDataObserver. setupViews links the TabLayout and
 * ViewPager in both directions and wires the error view to retry. The view getters at the bottom
 * cast the binding, so they work only while the view exists.
 */
package app.news.multi

import android.view.View
import android.widget.ProgressBar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.base.binding.DataBindingFragment
import app.base2.BaseViewModel
import app.binding.ErrorLayoutBinding
import app.binding.FragmentNewsMultiBinding
import app.clean.model.Resource
import app.feed.list.handlers.NewsSingleFragment
import app.fragment.FontScaleConfig
import app.fragment.FragmentLogger
import app.log.Logger
import news.manager.NewsCacheManager
import news.manager.NewsLoadManager
import app.ui.model.StringPair
import com.google.android.material.tabs.TabLayout
import net.kandroidrz.pfpctseasy.hb.R

class NewsMultiFragment : DataBindingFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * Created lazily on first access with childFragmentManager, so each page fragment it builds is
     * a child of this fragment.
     */
    val pagerAdapter: TabPagerAdapter by lazy { TabPagerAdapter(childFragmentManager) }

    override fun getLayoutId(): Int = R.layout.xd6

    override fun fetchData() {
        // Missing arguments fall back to an empty category and position 0. Position 0 is the only
        // one for which loadTabs may reuse cached tabs and the view model's onCleared calls the
        // cache manager.
        val category = arguments?.getString(r.a.a.a.b.j.a.V(byteArrayOf(), 115), "") ?: ""
        val position = arguments?.getInt(e.h.b.a.a.a.a(byteArrayOf(), 165)) ?: 0
        // The cast holds because createViewModel returns a NewsMultiViewModel.
        val viewModel = viewModel as NewsMultiViewModel
        val message = StringBuilder()
        e.h.c.a.a.Z(byteArrayOf(), 242, message, category)
        Logger.info(
            FragmentLogger,
            e.h.b.a.a.a.a(byteArrayOf(), 104),
            message.append(r.a.a.a.b.j.a.V(byteArrayOf(), 223)).append(position).toString()
        )

        // These fields must be set before loadTabs, because its coroutine reads position.
        viewModel.position = position
        viewModel.category = category
        // The handler looked up for this category receives onCreate here, onResume in onResume and
        // onDestroy in onDestroyView. If the lookup gives null, the safe calls skip all three.
        viewModel.webHandler = FontScaleConfig.getInstance().getEntry(category)
        viewModel.webHandler?.onCreate()

        loadTabs()
    }

    /**
     * Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so a
     * re-created view registers a fresh one.
     */
    override fun refreshUi() {
        (viewModel as NewsMultiViewModel).tabsData.observe(
            viewLifecycleOwner,
            TabsDataObserver(this)
        )
    }

    override fun setupViews() {
        // The listener moves the pager when a tab is selected. setupWithViewPager makes the tabs
        // follow pager swipes and adapter titles.
        tabLayout.addOnTabSelectedListener(TabPageChangeListener(viewPager))
        tabLayout.setupWithViewPager(viewPager)
        // Tapping anywhere on the error layout calls back into this fragment through
        // TabRetryClickListener.
        errorView.root.setOnClickListener(TabRetryClickListener(this))
    }

    /**
     * The view model is scoped to the activity, so every NewsMultiFragment in that activity shares
     * one NewsMultiViewModel and its position, category and tabsData. The fragment that last ran
     * fetchData decides their values.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        ).get(
            NewsMultiViewModel::class.java
        )
    }

    fun loadTabs() {
        Logger.info(
            FragmentLogger,
            r.a.a.a.b.j.a.V(byteArrayOf(), 74),
            e.h.b.a.a.a.a(byteArrayOf(), 162) + this
        )
        // Each attempt starts from the loading state, so a retry hides an earlier error view.
        loadingView.visibility = View.VISIBLE
        errorView.root.visibility = View.GONE
        (viewModel as NewsMultiViewModel).apply {
            launch {
                // Cached tabs are only reused for the first position when the cached source is still current
                val data: Resource<List<StringPair>> =
                    if (NewsCacheManager.instance.currentChannelId == NewsLoadManager.instance.networkType) {
                        FontScaleConfig.getInstance()
                        // Example: the channel id matches the network type, position is 0 and the
                        // cached list is non-empty, so that list is wrapped in a Resource with
                        // code 0 and nothing is fetched. Position 1, an empty cache or a mismatch
                        // each go to fetchCategories(position).
                        val cachedTabs = if (position == 0) NewsCacheManager.instance.cachedTabs else null
                        if (!cachedTabs.isNullOrEmpty()) {
                            Resource(0, e.h.b.a.a.a.a(byteArrayOf(), 168), cachedTabs)
                        } else {
                            NewsLoadManager.instance.source.fetchCategories(position)
                        }
                    } else {
                        NewsLoadManager.instance.source.fetchCategories(position)
                    }
                // Setting value rather than calling postValue means this block must run on the
                // main thread.
                tabsData.value = data
            }
        }
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        (viewModel as NewsMultiViewModel).webHandler?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        (viewModel as NewsMultiViewModel).webHandler?.onResume()
    }

    /**
     * Forwards tab selection to the pager. Reselect and unselect do nothing, and a null tab is
     * dropped.
     */
    class TabPageChangeListener(private val viewPager: ViewPager) :
        TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            viewPager.currentItem = tab.position
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in RESUMED, and the other
     * pages stop at STARTED.
     */
    class TabPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        @JvmField var items: List<StringPair>? = null

        /**
         * Pages are built from items by index. While items is null, getCount returns 0, so the
         * pager requests no page.
         */
        override fun getItem(position: Int): Fragment {
            return NewsSingleFragment.newInstance(items?.get(position))
        }

        override fun getCount(): Int {
            return items?.size ?: 0
        }
    }

    private val tabLayout: TabLayout
        get() = (binding as FragmentNewsMultiBinding).tabLayout

    private val viewPager: ViewPager
        get() = (binding as FragmentNewsMultiBinding).viewPager

    private val loadingView: ProgressBar
        get() = (binding as FragmentNewsMultiBinding).loading

    private val errorView: ErrorLayoutBinding
        get() = (binding as FragmentNewsMultiBinding).errorLayout

    companion object {
        init {
            r.a.a.a.b.j.a.V(byteArrayOf(), 136)
            r.a.a.a.b.j.a.V(byteArrayOf(), 34)
            r.a.a.a.b.j.a.V(byteArrayOf(), 238)
        }
    }
}
