/*
 * Builds a new FeedFragment.FeedViewModelFactory on each get from the current values of three
 * providers: a data source, a feed listener and a FeedStore. It queries them in argument order.
 * Caching in those providers, such as DoubleCheck in AppComponent, decides whether each factory
 * gets shared or fresh dependencies.
 */
package app.di2;

import javax.inject.Provider;

import feed.store.FeedStore;

public final class ViewModelFactoryProvider implements Provider {

    public final Provider<ApiRepository.DataSource> coordinatorProvider;

    public final Provider<FeedContract.FeedListener> factoryProvider;

    public final Provider<FeedStore> binderProvider;

    public ViewModelFactoryProvider(Provider<ApiRepository.DataSource> feedDataSourceCoordinatorProvider, Provider<FeedContract.FeedListener> feedApiPresenterFactoryProvider, Provider<FeedStore> feedDataBinderProvider) {
        this.coordinatorProvider = feedDataSourceCoordinatorProvider;
        this.factoryProvider = feedApiPresenterFactoryProvider;
        this.binderProvider = feedDataBinderProvider;
    }

    @Override
    public Object get() {
        return new FeedFragment.FeedViewModelFactory(coordinatorProvider.get(), factoryProvider.get(), binderProvider.get());
    }
}
