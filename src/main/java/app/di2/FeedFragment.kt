package app.di2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.feed.AdFeedAdapter
import app.clean.model.Consumer2
import app.config.NamedConfig
import app.ui.gallery.adapter.ArticleAdapter
import app.ui.gallery.adapter.ItemClickListener
import app.ui.gallery.adapter.ItemRouter
import app.ui.gallery.adapter.MultiImageAdapter
import app.ui.gallery.adapter.ResultAdapter
import app.ui.gallery.adapter.ResultTypeResolver
import app.ui.gallery.adapter.SingleImageAdapter
import app.ui.gallery.adapter.VideoAdapter
import com.drakeet.multitype.MultiTypeAdapter
import feed.store.FeedStore
import net.kandroidrz.pfpctseasy.hb.R

// A feed page: its view model's items in their cells, with the ad cards; the end of the list loads the next items.
class FeedFragment : Fragment(), ItemClickListener {
    lateinit var viewModelFactory: FeedViewModelFactory
    lateinit var presenter: FeedContract.FeedListener
    var delegate: ItemClickListener2? = null

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[FeedViewModel::class.java] }
    val adapter = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.feed_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.register(FeedItem::class)
            .to(ResultAdapter(this), ArticleAdapter(this), SingleImageAdapter(this), MultiImageAdapter(this), VideoAdapter(this))
            .withKotlinClassLinker(ResultTypeResolver(ItemRouter()))
        adapter.register(NamedConfig::class, AdFeedAdapter(viewLifecycleOwner, Consumer2 { }))
        val list = view.findViewById<RecyclerView>(R.id.feed_list)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) viewModel.load(false)
            }
        })
        viewModel.items.observe(viewLifecycleOwner) { result ->
            adapter.items = result.data ?: emptyList()
            adapter.notifyDataSetChanged()
        }
        viewModel.load(true)
    }

    override fun onItemClick(item: FeedItem, view: View) {
        delegate?.onClick(item, view)
    }

    class FeedViewModelFactory(
        val source: ApiRepository.DataSource,
        val listener: FeedContract.FeedListener,
        val store: FeedStore
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = FeedViewModel(source, listener, store) as T
    }
}
