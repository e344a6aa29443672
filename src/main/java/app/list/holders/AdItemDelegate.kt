/*
 * Binds ad rows in a MultiType RecyclerView list. Each view holder gets a full-width FrameLayout
 * container that is wrapped once in a ViewGroupAdHolder. On bind, the item must be a RequestKey.
 * The first bind of a key starts a load through AdManager and stores the returned session on the
 * key. Later binds of that key, possibly into a recycled holder, reattach the stored session
 * instead of loading again, so the session lives with the item rather than the view.
 */
package app.list.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ad.loader.AdManager
import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.ad.view.impl.AdHolderFactory
import app.ad.view.impl.ViewGroupAdHolder
import app.clean.model.Consumer2
import app.news.request.RequestKey
import com.drakeet.multitype.ItemViewBinder
import lib.text.ByteTextDecoder

/**
 * 广告项适配器
 * 处理广告的展示和加载
 */
class AdItemDelegate constructor(
    val lifecycleOwner: LifecycleOwner,
    val adStream: Consumer2<AdResult<AdRequest>>
) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The container fills the row width and takes its height from the ad content.
        val container = FrameLayout(parent.context).apply {
            id = net.kandroidrz.pfpctseasy.hb.R.id.gdt
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return AdViewHolder(container)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if this binder receives a different holder or item
        // type.
        holder as AdViewHolder
        val requestKey = item as RequestKey
        val existingSession = requestKey.adListener
        if (existingSession == null) {
            // Load results are pushed to adStream. The load is tied to lifecycleOwner, and the
            // session is kept on the key for later binds.
            requestKey.adListener = AdManager.getInstance().loadDefaults(
                requestKey.channelKey,
                holder.adHolder,
                lifecycleOwner,
                requestKey.requestParams,
                block = adStream
            )
        } else {
            // Unlike the first-load path, this path requires requestParams to be non-null and
            // throws NullPointerException otherwise.
            existingSession.tryAttach(holder.adHolder, requestKey.requestParams!!)
        }
    }

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container = view as FrameLayout
        /**
         * Created once per holder, so rebinding reuses the same ad holder for this container.
         */
        val adHolder: ViewGroupAdHolder = AdHolderFactory.create(container)
    }

    companion object {
        init {
            ByteTextDecoder.decode(byteArrayOf(), 130)
        }
    }
}
