package app.di2;

import android.content.Context;

import app.di2.cpu.CpuFeedSourceFactory;
import app.ad.cpu.model.DefaultCpuFeedSource;
import feed.store.FeedStore;

public final class AppComponent extends AbstractFeedItem {

    public w.a.a<String> nameProvider;
    public w.a.a<Context> contextProvider;
    public w.a.a<String> stringProvider;
    public w.a.a<DefaultCpuFeedSource> entryProvider;
    public w.a.a<TrackingCallback> wrappedProvider;
    public w.a.a<FeedContract.FeedListener> checkedProvider;
    public w.a.a<FeedStore> binderProvider;
    public w.a.a<FeedFragment.FeedViewModelFactory> viewModelProvider;

    public AppComponent(final ConfigHolder configHolder,
                        final FeedStub feedDetailModule,
                        final Builder builder) {
        NameProvider nameSource = new NameProvider(configHolder);
        this.nameProvider = nameSource;
        ContextProvider contextSource = new ContextProvider(configHolder);
        this.contextProvider = contextSource;
        StringProvider stringSource = new StringProvider(configHolder);
        this.stringProvider = stringSource;
        w.a.a entryFactory = new CpuFeedSourceFactory(nameSource, contextSource, stringSource);
        // reads the static sentinel of s.b.a before wrapping
        Object uninitialized = s.b.a.c;
        this.entryProvider = !(entryFactory instanceof s.b.a) ? new s.b.a(entryFactory) : entryFactory;
        WrappingProvider callbackSource = new WrappingProvider(this.nameProvider);
        this.wrappedProvider = callbackSource;
        w.a.a presenterFactory = new ModuleProvider(feedDetailModule, callbackSource);
        if (!(presenterFactory instanceof s.b.a)) {
            presenterFactory = new s.b.a(presenterFactory);
        }
        this.checkedProvider = presenterFactory;
        ModuleFieldProvider storeSource = new ModuleFieldProvider(configHolder);
        this.binderProvider = storeSource;
        w.a.a viewModelFactory = new ViewModelFactoryProvider((w.a.a) this.entryProvider, presenterFactory, storeSource);
        this.viewModelProvider = !(viewModelFactory instanceof s.b.a) ? new s.b.a(viewModelFactory) : viewModelFactory;
    }

    @Override
    public void onSelected(FeedFragment fragment) {
        fragment.viewModelFactory = viewModelProvider.get();
        fragment.presenter = checkedProvider.get();
    }
}
