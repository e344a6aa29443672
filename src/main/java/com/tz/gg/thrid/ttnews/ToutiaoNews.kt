package com.tz.gg.thrid.ttnews

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

// The news SDK plug-in that the content tabs load by route.
interface ToutiaoNews {
    fun openNews(application: Application, code: String, appKey: String, appId: String, debug: Boolean)

    fun loadNews(listCode: String, sdkKey: String, extraCode: String, videoBack: String, videoBase: String, relatedCode: String): NewsLoader

    fun wrapFragment(fragment: Fragment): Fragment

    interface NewsLoader {
        val fragments: Observable<Fragment>

        fun bind(owner: LifecycleOwner)
    }
}
