/*
 * Binds ad slots in a multitype RecyclerView list, where each NamedConfig item keeps its own ad
 * session in its callback field. The first bind of an item starts a load through AdManager into
 * the holder's ad view. Later binds hand the existing session to the new holder, so scrolling does
 * not load the ad again. Load results reach statusObserver through AdResultForwarder.
 */
package app.ads.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.render.DefaultNativeRender
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ad.loader.AdManager
import app.ad.view.impl.AdHolderFactory
import app.ad.view.impl.ViewGroupAdHolder
import app.clean.model.Consumer2
import app.config.NamedConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.drakeet.multitype.ItemViewBinder
import net.kandroidrz.pfpctseasy.hb.R

class AdFeedAdapter(
    val lifecycleOwner: LifecycleOwner,
    val statusObserver: Consumer2<AdStatus>
) : ItemViewBinder<NamedConfig, RecyclerView.ViewHolder>() {

    // ViewHolders

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated layout must contain R.id.bdq, or the !! throws here when the holder is
         * created.
         */
        val container: FrameLayout = view.findViewById(R.id.bdq)!!
        val adBinding: ViewGroupAdHolder = AdHolderFactory.create(container)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: NamedConfig) {
        // This cast holds because onCreateViewHolder returns only AdViewHolder.
        holder as AdViewHolder
        val session = value.callback
        // 尚未加载时加载广告，否则把已有广告绑定到当前 ViewHolder
        if (session == null) {
            val manager = AdManager.getInstance()
            // The session is stored on the item, so a recycled row that rebinds the same item
            // takes the else branch.
            value.callback = manager.loadDefaults(
                value.name,
                holder.adBinding,
                lifecycleOwner,
                value.config ?: DefaultNativeRender(),
                block = AdResultForwarder(this@AdFeedAdapter),
            )
        } else {
            session.tryAttach(holder.adBinding, value.config ?: DefaultNativeRender())
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.afk, parent, false)
        return AdViewHolder(view)
    }
}
