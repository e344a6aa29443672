/*
 * Shows one news channel as a refreshable, pageable list. The StringPair from the arguments
 * supplies the channel as its second value to NewsSingleViewModel.loadNews, and the two LiveData
 * streams are watched through FeedDataObserver and LoadStateObserver. Swipe-to-refresh and retry
 * both go through reload, which always asks for page one again. Load-more goes to
 * LoadMoreListener. The adapter and the activity-scoped NewsMultiViewModel are created lazily, so
 * they need the fragment to be attached.
 */
package app.feed.list.handlers

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ad.loader.AdManager
import app.base.binding.DataBindingFragment
import app.base2.BaseViewModel
import app.binding.NewsSingleBinding
import app.callback.ActivityResultHandler
import app.callback.ViewTypeMapper
import app.list.holders.AdItemDelegate
import app.list.holders.ImageCardDelegate
import app.list.holders.NewsCardDelegate
import app.list.holders.NewsTextDelegate
import app.list.holders.SingleImageDelegate
import app.list.holders.ThreeImageDelegate
import app.news.multi.NewsMultiViewModel
import app.news.multi.ViewModelFactory
import app.news.request.RequestKey
import app.ui.model.Article
import app.ui.model.StringPair
import kotlin.reflect.KClass
import net.kandroidrz.pfpctseasy.hb.R
import strings.bytes.ByteStringDecoder
import strings.text.TextDecoder

class NewsSingleFragment : DataBindingFragment<ViewDataBinding, BaseViewModel>() {

    companion object {
        // 创建 Fragment 实例
        fun newInstance(newsItem: StringPair?): NewsSingleFragment {
            // When newsItem is null the bundle stays empty, so fetchData reads a null item and
            // loads with a null channel.
            val args = Bundle().apply {
                // 将整个对象传递过去
                newsItem?.let {
                    putParcelable(TextDecoder.decode(byteArrayOf(), 27), it)
                }
            }
            return NewsSingleFragment().apply {
                arguments = args
            }
        }
    }
    @JvmField var newsItem: StringPair? = null

    override fun getLayoutId(): Int {
        return R.layout.fza
    }

    /**
     * Turns the indicator on before the first refresh load, so it shows before any result arrives.
     */
    override fun fetchData() {
        newsItem = arguments?.getParcelable(ByteStringDecoder.decode(byteArrayOf(), 173))
        (binding as NewsSingleBinding).refreshLayout.setRefreshing(true)
        (viewModel as NewsSingleViewModel).loadNews(true, newsItem?.second)

        if (!AdManager.getInstance().cancel(TextDecoder.decode(byteArrayOf(), 173))) {
            AdManager.getInstance().loadSilently(TextDecoder.decode(byteArrayOf(), 119))
        }
    }

    override fun setupViews() {
        (binding as NewsSingleBinding).emptyState.retry.visibility = View.GONE
        // 取主题的 colorPrimary，未定义时使用默认颜色
        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(androidx.preference.R.attr.colorPrimary, typedValue, true)
        // resourceId is 0 both when colorPrimary is missing and when it resolves to a literal
        // colour rather than a resource reference, and either case falls back to R.color.mvt.
        val resourceId = typedValue.resourceId
        (binding as NewsSingleBinding).refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), if (resourceId == 0) R.color.mvt else resourceId))
        (binding as NewsSingleBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding as NewsSingleBinding).recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // 刷新监听
        (binding as NewsSingleBinding).refreshLayout.setOnRefreshListener {
            reload()
        }
        // 加载更多监听
        (binding as NewsSingleBinding).refreshLayout.setOnLoadListener(LoadMoreListener(this))

        // 重试按钮监听
        (binding as NewsSingleBinding).emptyState.retry.setOnClickListener {
            reload()
        }
    }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, NewsSingleViewModelFactory()).get(NewsSingleViewModel::class.java)

    /**
     * Closes the activity's webHandler when it is set, hides retry and reloads page one of the
     * same channel.
     */
    fun reload() {
        activityViewModel.webHandler?.dismiss()
        (binding as NewsSingleBinding).emptyState.retry.visibility = View.GONE
        // A swipe has already turned the indicator on, so only the retry path needs to set it
        // here.
        if (!(binding as NewsSingleBinding).refreshLayout.isRefreshing) {
            (binding as NewsSingleBinding).refreshLayout.setRefreshing(true)
        }
        (viewModel as NewsSingleViewModel).loadNews(true, newsItem?.second)
    }

    /**
     * Scoped to the activity, so fragments asking the same provider share this instance, including
     * category and webHandler.
     */
    val activityViewModel: NewsMultiViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(NewsMultiViewModel::class.java)
    }

    /**
     * Built on first access because it reads activityViewModel and requireActivity, which throw
     * while the fragment is detached.
     */
    val adapter: XMultiTypeAdapter by lazy {
        XMultiTypeAdapter().apply {
            // Each Article is drawn by one of five delegates, all given the activity's category,
            // and ViewTypeMapper links an item to the delegate that draws it.
            register(Article::class)
                .to(
                    SingleImageDelegate(activityViewModel.category),
                    ThreeImageDelegate(activityViewModel.category),
                    ImageCardDelegate(activityViewModel.category),
                    NewsCardDelegate(activityViewModel.category),
                    NewsTextDelegate(activityViewModel.category)
                )
                .withKotlinClassLinker(ViewTypeMapper)
            // RequestKey entries, which insertRandomItems splices between articles, are drawn by
            // AdItemDelegate. The cast lets the generic register accept the class.
            register(RequestKey::class as KClass<Any>, AdItemDelegate(requireActivity(), ActivityResultHandler(activityViewModel.webHandler, requireActivity())))
        }
    }

    /**
     * Tied to viewLifecycleOwner so the observers detach with the view. Refresh results arrive on
     * newsLiveData and load-more results on historyLiveData.
     */
    override fun refreshUi() {
        // 观察分页加载数据
        (viewModel as NewsSingleViewModel).newsLiveData.observe(viewLifecycleOwner, FeedDataObserver(this@NewsSingleFragment))
        (viewModel as NewsSingleViewModel).historyLiveData.observe(viewLifecycleOwner, LoadStateObserver(this@NewsSingleFragment))
    }

}
