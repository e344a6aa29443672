package app.di2

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentFactoryHolder.FragmentParams
import base.app.core.AppComponentHolder
import io.reactivex.rxjava3.functions.BiFunction

// Makes the feed pages that FragmentLoader asks FragmentFactoryHolder for: a PagesFragment with the ad config of the
// request, joined to its pages service and presenter (ServiceHolder).
object FeedPageFactory : BiFunction<Int, FragmentParams, Fragment> {
    override fun apply(type: Int, params: FragmentParams): Fragment {
        val services = ServiceHolder(AppComponentHolder.instance)
        return PagesFragment().apply {
            itemSettings = params.info
            serviceLazy = services.serviceLazy.value
            setPresenter(services.helperLazy.value as FeedContract.FeedListener)
        }
    }
}
