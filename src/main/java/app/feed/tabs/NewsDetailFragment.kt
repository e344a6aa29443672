/*
 * Shows a single news detail page from the DPSdk content SDK inside a ViewPager, with a loading
 * view shown until the SDK is ready. fetchData reads the launch arguments, shows the loading view
 * and starts SDK initialisation if NewsSdkInitializer.isReady is not already true. refreshUi
 * observes that same isReady value and, once it is true, waits 500 ms, builds the detail widget
 * from the ViewModel's parameters and hides the loading view.
 */
package app.feed.tabs

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.binding.DataBindingFragment
import app.callback.NewsSdkInitializer
import app.binding.NewsDetailBinding
import com.bytedance.sdk.dp.DPSdk
import lib.strings.ByteStringDecoder
import lib.text.ByteTextDecoder

/**
 * 资讯详情页
 */
class NewsDetailFragment : DataBindingFragment<NewsDetailBinding, NewsDetailViewModel>() {

    /**
     * Index read from the arguments. It starts at 0 and is otherwise only read back as its own
     * default.
     */
    @JvmField var selectedIndex = 0

    override fun getLayoutId(): Int {
        return net.kandroidrz.pfpctseasy.hb.R.layout.w1g
    }

    override fun createViewModel(): NewsDetailViewModel {
        return ViewModelProvider(this).get(NewsDetailViewModel::class.java)
    }

    override fun setupViews() {}

    override fun fetchData() {
        val args = arguments
        // getInt falls back to the current value when the key is missing, and the elvis keeps it
        // when arguments is null. With no arguments, the value stays 0.
        selectedIndex = args?.getInt(
            ByteTextDecoder.decode(
                byteArrayOf(),
                39
            ), selectedIndex
        ) ?: selectedIndex
        // The string argument is read but not kept
        arguments?.getString(
            ByteStringDecoder.decode(
                byteArrayOf(),
                115
            ), ""
        )
        binding.loadingView.visibility = View.VISIBLE

        // A null isReady value counts as not ready, so initialisation is also requested before the
        // first value arrives.
        if (!(NewsSdkInitializer.isReady.value ?: false)) {
            NewsSdkInitializer.initSdk(requireContext())
        }
    }

    override fun refreshUi() {
        // The observer runs on every emission while the view lifecycle is active. Each true value
        // schedules a new adapter, which replaces the previous one.
        NewsSdkInitializer.isReady.observe(viewLifecycleOwner) { ready ->
            if (ready == true) {
                handler.postDelayed({
                    val list = mutableListOf(
                        PangleView(DPSdk.factory().createNewsDetail(viewModel.createNewsParams()))
                    )
                    // The adapter holds exactly one page, the SDK news detail view wrapped in a
                    // PangleView.
                    binding.viewPager.adapter = TabAdapter(list)
                    hide(binding.loadingView)
                }, 500)
            }
        }
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 160)
            ByteTextDecoder.decode(byteArrayOf(), 127)
            ByteStringDecoder.decode(byteArrayOf(), 149)
        }
    }
}
