package app.di2

import app.di2.cpu.CpuFeedSourceFactory
import dagger.internal.DoubleCheck
import feed.store.FeedStore
import javax.inject.Provider

// The four feed components that PageAdapter builds, one for each kind of page: content feed or feed server, with
// the tracking presenter (FeedStub) or the news-state presenter (EmptyHolder). AppComponent is the first.
fun directSurface(holder: ConfigHolder, module: FeedStub, builder: Builder?): AbstractFeedItem =
    AppComponent(holder, module, builder)

fun statefulSurface(holder: ConfigHolder, module: EmptyHolder, builder: Builder?): AbstractFeedItem = FeedSurface(
    CpuFeedSourceFactory(typed(NameProvider(holder)), typed(ContextProvider(holder)), typed(StringProvider(holder))),
    ScopedHolderProvider(module, typed(HolderProvider.SingletonHolder.INSTANCE)), ModuleFieldProvider(holder))

fun dataSurface(info: TokenInfo, module: EmptyHolder, builder: Builder?): AbstractFeedItem = FeedSurface(
    KeyProvider(typed(NameFromHolderProvider(info))),
    ScopedHolderProvider(module, typed(HolderProvider.SingletonHolder.INSTANCE)), BinderProvider(info))

fun streamSurface(info: TokenInfo, module: FeedStub, builder: Builder?): AbstractFeedItem = FeedSurface(
    KeyProvider(typed(NameFromHolderProvider(info))),
    ModuleProvider(module, typed(WrappingProvider(typed(NameFromHolderProvider(info))))), BinderProvider(info))

@Suppress("UNCHECKED_CAST")
private fun <T> typed(provider: Provider<*>) = provider as Provider<T>

class FeedSurface(source: Provider<*>, presenter: Provider<*>, store: Provider<*>) : AbstractFeedItem() {
    private val presenterProvider = DoubleCheck.provider(typed<FeedContract.FeedListener>(presenter))
    private val viewModelProvider = DoubleCheck.provider(typed<FeedFragment.FeedViewModelFactory>(
        ViewModelFactoryProvider(DoubleCheck.provider(typed<ApiRepository.DataSource>(source)), presenterProvider, typed<FeedStore>(store))))

    override fun onSelected(fragment: FeedFragment) {
        fragment.viewModelFactory = viewModelProvider.get()
        fragment.presenter = presenterProvider.get()
    }
}
