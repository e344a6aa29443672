package app.di2;

import feed.store.FeedStore;

public final class ViewModelFactoryProvider implements w.a.a {

    public final w.a.a<ApiRepository.DataSource> coordinatorProvider;

    public final w.a.a<FeedContract.FeedListener> factoryProvider;

    public final w.a.a<FeedStore> binderProvider;

    public ViewModelFactoryProvider(w.a.a<ApiRepository.DataSource> feedDataSourceCoordinatorProvider, w.a.a<FeedContract.FeedListener> feedApiPresenterFactoryProvider, w.a.a<FeedStore> feedDataBinderProvider) {
        this.coordinatorProvider = feedDataSourceCoordinatorProvider;
        this.factoryProvider = feedApiPresenterFactoryProvider;
        this.binderProvider = feedDataBinderProvider;
    }

    @Override
    public Object get() {
        return new FeedFragment.FeedViewModelFactory(coordinatorProvider.get(), factoryProvider.get(), binderProvider.get());
    }
}
