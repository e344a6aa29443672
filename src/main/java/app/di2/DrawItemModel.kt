package app.di2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.ad.navigation.CpuNavigator
import app.config.model.AdConfig
import app.config.model.AppConfigWrapper
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

// Works out how PageAdapter shows a page: a web page for a page whose key is a link, else its feed, from the content
// feed where the ad config names an app id, else from the feed server; a tapped item opens in the reader.
class DrawItemModel(val context: Context, val content: String, val config: AdConfig, val preload: Boolean) :
    ObservableOnSubscribe<ViewConfig> {
    override fun subscribe(emitter: ObservableEmitter<ViewConfig>) {
        val page = ViewConfig(context) { item, _ -> (context as? FragmentActivity)?.let { CpuNavigator.navigate(it, item) } }
        page.label = content
        if (content.startsWith("http")) page.description = content
        page.isEnabled = preload
        if (!config.appId.isNullOrEmpty()) page.adConfig = AppConfigWrapper(config)
        emitter.onNext(page)
        emitter.onComplete()
    }
}
