/*
 * Supplies ViewPager2 with one fragment per PageEntry. For each position, createFragment builds a
 * ViewConfig on the calling thread from the entry's content, the host context, pageSource and
 * preload. A non-empty description yields the fragment from RouteTable.getPageService. Otherwise
 * the code assembles a FeedFragment: it picks one of four surface builders from isEnabled and
 * whether an ad config is present, lets that surface prepare the fragment, and then attaches a
 * click delegate.
 */
package app.di2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ad.cpu.model.ClickDispatcher
import app.config.model.AdConfig
import feed.store.FeedStore
import dagger.internal.Preconditions
import app.di2.EmptyHolder as PopularityViewHolder
import app.util.CommonUtils2
import app.web.WebNavigator as RouteTable
import com.baidu.mobads.sdk.api.AppActivity
import io.reactivex.rxjava3.core.Observable

/**
 * ページ一覧の各項目をフラグメントとして生成するアダプタ
 */
class PageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val pages: List<PageEntry>,
    val host: FeedStore,
    val pageSource: AdConfig,
    val preload: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * FragmentStateAdapter only asks for positions below this count, so pages[position] stays in
     * range.
     */
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        val entry = pages[position]
        // Observable.create runs DrawItemModel when subscribed, on the thread that subscribes,
        // which here is the one calling createFragment.
        val observable = Observable.create(DrawItemModel(host.context, entry.content, pageSource, preload))
        // blockingFirst waits for the first item and throws if the source errors or completes
        // without one. The cast throws if that item is not a ViewConfig.
        val rawSource = observable.blockingFirst() as ViewConfig
        return when {
            // A non-empty description wins over every other field and becomes the url of the
            // navigation parameters.
            !rawSource.description.isNullOrEmpty() -> {
                RouteTable.getPageService(
                    RouteTable.NavParams(
                        url = rawSource.description
                    )
                )
            }
            else -> {
                // Only enabled configs pass this flag to AppActivity, and they do so before any
                // surface is built.
                if (rawSource.isEnabled) {
                    AppActivity.canLpShowWhenLocked(true)
                }
                // Example: enabled with an adConfig gives statefulSurface, enabled without one
                // gives dataSurface, an adConfig alone gives directSurface, and neither gives
                // streamSurface.
                val hasAdConfig = rawSource.adConfig != null
                val surface = when {
                    // This branch must come before the enabled-only branch, because that branch
                    // would also match when both conditions hold.
                    rawSource.isEnabled && hasAdConfig -> {
                        // The !! relies on hasAdConfig having been true for this same config. Only
                        // the adConfig appId is carried into the holder.
                        val holder = ConfigHolder(
                            label = rawSource.label,
                            commonParams = CommonUtils2.buildParams(rawSource.context),
                            adConfig = rawSource.adConfig!!.appId
                        )
                        val viewHolder = PopularityViewHolder()
                        Preconditions.checkBuilderRequirement(holder, ConfigHolder::class.java)
                        statefulSurface(holder, viewHolder, null)
                    }
                    rawSource.isEnabled -> {
                        val tokenInfo = TokenInfo(
                            label = rawSource.label,
                            params = CommonUtils2.buildParams(rawSource.context)
                        )
                        val viewHolder = PopularityViewHolder()
                        Preconditions.checkBuilderRequirement(tokenInfo, TokenInfo::class.java)
                        dataSurface(tokenInfo, viewHolder, null)
                    }
                    // The disabled branches pair their holder with a FeedStub, while the enabled
                    // branches use an EmptyHolder.
                    hasAdConfig -> {
                        val holder = ConfigHolder(
                            label = rawSource.label,
                            commonParams = CommonUtils2.buildParams(rawSource.context),
                            adConfig = rawSource.adConfig!!.appId
                        )
                        val feedStub = FeedStub()
                        Preconditions.checkBuilderRequirement(holder, ConfigHolder::class.java)
                        directSurface(holder, feedStub, null)
                    }
                    else -> {
                        val tokenInfo = TokenInfo(
                            label = rawSource.label,
                            params = CommonUtils2.buildParams(rawSource.context)
                        )
                        val feedStub = FeedStub()
                        Preconditions.checkBuilderRequirement(tokenInfo, TokenInfo::class.java)
                        streamSurface(tokenInfo, feedStub, null)
                    }
                }
                // With an ad config, the raw listener is wrapped in a ClickDispatcher, so it is
                // never null on that path. Without one, a null clickListener leaves the fragment's
                // delegate as it was.
                val loadListener: ItemClickListener2? =
                    if (hasAdConfig) ClickDispatcher(rawSource.clickListener) else rawSource.clickListener
                val feedFragment = FeedFragment()
                // The chosen surface prepares the new fragment before the delegate is assigned and
                // the fragment is returned.
                surface.onSelected(feedFragment)
                if (loadListener != null) {
                    feedFragment.delegate = loadListener
                }
                feedFragment
            }
        }
    }
}
