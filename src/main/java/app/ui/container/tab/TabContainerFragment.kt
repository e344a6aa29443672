/*
 * Base for a tab that shows a loading view, obtains its content Fragment and hands it to
 * TabLoadObserver, which places the fragment or shows a message. Loading starts on the first
 * resume. One tab name is served synchronously by FragmentControllerImpl; all others go through
 * TabContainerViewModel in a coroutine. The view model is activity-scoped, so tabs of the same
 * activity share one instance.
 */
package app.ui.container.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.mvvm.core.ui.fragment.base.BaseFragment
import app.clean.model.Resource
import app.codec.ByteStringDecoder
import app.codec.text.TextDecoder
import app.diagnostics.AppLogger
import app.fragment.FragmentControllerImpl
import app.lifecycle.binding.TabContainerBinding
import kotlinx.coroutines.launch

abstract class TabContainerFragment : BaseFragment() {
    abstract fun getTabName(): String

    open fun isPreloaded(): Boolean {
        return false
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return TabContainerBinding.inflate(inflater, parent, false).apply {
            // The placeholder shows only for subclasses that override isPreloaded to return true.
            placeholder.visibility = if (isPreloaded()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Lazy, so the activity lookup waits until first use, when the fragment is attached;
     * requireActivity throws if called before that.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[TabContainerViewModel::class.java] }

    override fun onFirstResume() = loadContent()

    fun loadContent() {
        AppLogger.debug(
            TextDecoder.decode(byteArrayOf(), 78),
            TextDecoder.decode(byteArrayOf(), 177) + getTabName()
        )
        showLoadingView()
        val viewModel = this.viewModel
        val activity = requireActivity()
        val tabName = getTabName()
        val consumer = TabLoadObserver(this)
        if (tabName == ByteStringDecoder.decode(byteArrayOf(), 199)) {
            val result = FragmentControllerImpl.getInstance().createFragment(0, TextDecoder.decode(byteArrayOf(), 131))
            // A null fragment becomes status 1 with a message and no data, so the observer takes
            // its failure branch.
            consumer.accept(
                if (result != null) Resource(
                    0,
                    ByteStringDecoder.decode(byteArrayOf(), 168),
                    result
                ) else Resource(1, TextDecoder.decode(byteArrayOf(), 64))
            )
        } else activity.lifecycleScope.launch {
            // Launched in the activity's lifecycle scope, so the coroutine is tied to the activity
            // rather than to this fragment.
            val result = viewModel.loadDataSync(activity, tabName)
            consumer.accept(result)
        }
    }

    fun showLoadingView() {
        (binding as TabContainerBinding).loadingView.visibility = View.VISIBLE
    }

    fun clearContent() {
        /* no-op */
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearContent()
    }

    companion object {
        const val DEFAULT_STATE: kotlin.Int = 0

        init {
            ByteStringDecoder.decode(byteArrayOf(), 57)
        }
    }

}
