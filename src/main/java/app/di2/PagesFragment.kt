/*
 * Shows a tab layout above a view pager of pages. When no tabs exist and no fetch is running,
 * onResume starts fetchAll through serviceLazy. TabsConsumer then builds the tabs and stores the
 * pages in pendingPageLiveData, ErrorConsumer reports failures, and ResetDisposableAction clears
 * scrollListener when the stream ends. A later onResume with tabs present attaches an adapter from
 * createAdapter or refreshes the visible page.
 */
package app.di2

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import java.util.concurrent.atomic.AtomicReference
import ui.textscale.TextScaler as TextSizeController
import android.util.TypedValue
import app.ui.binding2.PagesBinding
import app.config.model.AdConfig
import codec.bytes.ByteStringDecoder
import codec.text.TextDecoder
import kits.ui.base.ActivityProvider
import kits.ui.base.BaseBindingFragment
import kits.ui.drawable.GravityDrawable
import kits.ui.state.LoadStateView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.disposables.Disposable

class PagesFragment : BaseBindingFragment(), LoadStateView {
    /**
     * When null, onResume logs a warning and loads nothing.
     */
    var serviceLazy: ApiRepository.DataSource? = null
    /**
     * ErrorConsumer calls this, so setPresenter must run before any load can fail; reading it
     * earlier throws.
     */
    lateinit var helperLazy: FeedContract.FeedListener
    /**
     * Passed unchanged into every PageAdapter that createAdapter builds.
     */
    var isCarouselEnabled = false
    /**
     * TabsConsumer writes it together with pendingPageLiveData; createAdapter reads only the
     * atomic reference.
     */
    var pendingPages: List<PageEntry>? = null
    /**
     * The running fetch subscription. A non-null, undisposed value means a load is in progress,
     * and ResetDisposableAction sets it back to null when the stream terminates.
     */
    var scrollListener: Disposable? = null
    var itemSettings: AdConfig = FeedContract.adConfig
    /**
     * When false, onViewsReady hides the extra view.
     */
    var shouldRefresh = true
    /**
     * Null until TabsConsumer stores a filtered page list; createAdapter returns null while it is
     * empty.
     */
    val pendingPageLiveData = AtomicReference<List<PageEntry>?>()

    init {
        // The controller is not kept; only its listener is set up.
        TextSizeController().listener = object : TextSizeController.Listener {
            // Last value from onTextSizeChanged; onScaleChanged applies it only when it is above
            // 1.
            var scale = 1.0f

            override fun onTextSizeChanged(view: TextView, scale: Float) {
                this.scale = scale
            }

            override fun onScaleChanged() {
                if (this.scale > 1.0f) {
                    val tabLayout = (binding() as PagesBinding).tabLayout
                    // Sets the stored value as a pixel text size on each tab whose custom view is
                    // a TextView.
                    for (i in 0 until tabLayout.tabCount) (tabLayout.getTabAt(i)?.customView as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.scale)
                }
            }
        }
    }

    companion object {
        init {
            // Decodes a string once when the class loads; the result is not used.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (246 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    override fun onViewsReady() {
        if (!shouldRefresh) {
            (binding() as PagesBinding).extraView.visibility = View.GONE
        }
        val tabLayout: View = (binding() as PagesBinding).tabLayout
        val old = tabLayout.background
        // Reuses an existing GravityDrawable. Otherwise it wraps the current background, or a
        // transparent ColorDrawable when none exists, and installs the wrapper.
        val drawable = old as? GravityDrawable ?: run {
            val wrapped = GravityDrawable(old ?: ColorDrawable(0))
            tabLayout.background = wrapped
            wrapped
        }
        // Invalidates only when the gravity actually changes to TOP.
        if (drawable.gravity != Gravity.TOP) {
            drawable.gravity = Gravity.TOP
            drawable.invalidateSelf()
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Logs a decoded prefix followed by this instance's hashCode.
        Logs.logger.debug("${ByteStringDecoder.decode(byteArrayOf(), 233)}${hashCode()}")
    }

    override fun onDetach() {
        super.onDetach()
        // After the view is destroyed there is no binding, so the adapter is cleared only while
        // one exists.
        if (viewBinding == null) return
        (binding() as PagesBinding).viewPager.adapter = null
    }

    override fun onResume() {
        super.onResume()
        val currentScrollListener = scrollListener
        // A fetch starts only when no subscription is live; while one is live, this falls through
        // to the pager step.
        if (currentScrollListener == null || currentScrollListener.isDisposed) {
            val tabLayout = (binding() as PagesBinding).tabLayout
            // With no tabs yet, this resume starts a load and returns without touching the pager.
            if (tabLayout.tabCount <= 0) {
                val service = serviceLazy
                if (service == null) {
                    Logs.logger.warn(TextDecoder.decode(byteArrayOf(), 224))
                } else {
                    onLoadStart()
                    // Results are handled on the main thread. doFinally clears scrollListener on
                    // completion, error or disposal, so a later resume can fetch again.
                    scrollListener = service.fetchAll().compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(ResetDisposableAction(this))
                        .subscribe(TabsConsumer(this), ErrorConsumer(this), Functions.EMPTY_ACTION)
                }
                return
            }
        }
        val viewPager = (binding() as PagesBinding).viewPager
        // The first resume that finds tabs builds the adapter. If no pages are stored yet,
        // createAdapter returns null and the pager stays empty.
        if (viewPager.adapter == null) {
            viewPager.adapter = createAdapter()
        } else {
            val adapter = viewPager.adapter
            // Later resumes rebind only the currently shown page.
            adapter?.notifyItemChanged(viewPager.currentItem)
        }
    }

    override fun onLoadStart() {
        (binding() as PagesBinding).loadingView.visibility = View.VISIBLE
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        PagesBinding.inflate(inflater, container, false)

    fun createAdapter(): PageAdapter? {
        // Returns null until TabsConsumer has stored a page list.
        val categories = pendingPageLiveData.get() ?: return null
        val fm = childFragmentManager
        val lifecycle = lifecycle
        // The activity is looked up lazily, when ActivityProvider first needs it, not at adapter
        // creation.
        val callback = lazy { requireActivity() }
        val pageFactory = ActivityProvider(callback)
        return PageAdapter(fm, lifecycle, categories, pageFactory, itemSettings, isCarouselEnabled)
    }

    fun setPresenter(h: FeedContract.FeedListener) {
        helperLazy = h
    }

    /**
     * Both arguments are ignored; success and failure hide the loading view alike.
     */
    override fun onLoadEnd(failed: Boolean, error: Throwable?) {
        (binding() as PagesBinding).loadingView.visibility = View.GONE
    }

    override fun onEmptyState() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
