/*
 * Builds the providers that supply a FeedFragment's view model factory and presenter from a
 * ConfigHolder and a FeedStub. Leaf providers read the holder's key, context, url and store on
 * each call. The CPU feed source, the presenter and the view model factory are wrapped in
 * DoubleCheck, so each is built once per component and then reused. The constructor wires the
 * providers in dependency order, and onSelected later pulls the two finished objects into a
 * fragment.
 */
package app.di2;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import android.content.Context;

import app.di2.cpu.CpuFeedSourceFactory;
import app.ad.cpu.model.DefaultCpuFeedSource;
import feed.store.FeedStore;

public final class AppComponent extends AbstractFeedItem {

    public Provider<String> nameProvider;
    public Provider<Context> contextProvider;
    public Provider<String> stringProvider;
    public Provider<DefaultCpuFeedSource> entryProvider;
    public Provider<TrackingCallback> wrappedProvider;
    public Provider<FeedContract.FeedListener> checkedProvider;
    public Provider<FeedStore> binderProvider;
    public Provider<FeedFragment.FeedViewModelFactory> viewModelProvider;

    public AppComponent(final ConfigHolder configHolder,
                        final FeedStub feedDetailModule,
                        final Builder builder) {
        NameProvider nameSource = new NameProvider(configHolder);
        this.nameProvider = nameSource;
        ContextProvider contextSource = new ContextProvider(configHolder);
        this.contextProvider = contextSource;
        StringProvider stringSource = new StringProvider(configHolder);
        this.stringProvider = stringSource;
        Provider entryFactory = new CpuFeedSourceFactory(nameSource, contextSource, stringSource);
        // The instanceof test keeps an already memoizing provider from being wrapped a second
        // time; the same pattern repeats for the presenter and the view model factory.
        this.entryProvider = !(entryFactory instanceof DoubleCheck) ? DoubleCheck.provider(entryFactory) : entryFactory;
        WrappingProvider callbackSource = new WrappingProvider(this.nameProvider);
        this.wrappedProvider = callbackSource;
        Provider presenterFactory = new ModuleProvider(feedDetailModule, callbackSource);
        if (!(presenterFactory instanceof DoubleCheck)) {
            presenterFactory = DoubleCheck.provider(presenterFactory);
        }
        this.checkedProvider = presenterFactory;
        ModuleFieldProvider storeSource = new ModuleFieldProvider(configHolder);
        this.binderProvider = storeSource;
        // The memoized presenterFactory is passed here too, so the presenter inside the view model
        // factory and the one set on the fragment come from the same cached instance.
        Provider viewModelFactory = new ViewModelFactoryProvider((Provider) this.entryProvider, presenterFactory, storeSource);
        this.viewModelProvider = !(viewModelFactory instanceof DoubleCheck) ? DoubleCheck.provider(viewModelFactory) : viewModelFactory;
    }

    @Override
    public void onSelected(FeedFragment fragment) {
        // The first get here builds the view model factory, which in turn builds the feed source
        // and presenter if they are not cached yet.
        fragment.viewModelFactory = viewModelProvider.get();
        fragment.presenter = checkedProvider.get();
    }
}
