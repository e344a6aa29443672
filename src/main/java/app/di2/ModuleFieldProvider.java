/*
 * Returns the FeedStore held by the ConfigHolder, checked with requireNonNull so that a null store
 * throws NullPointerException at injection. AppComponent uses it as its store source.
 */
package app.di2;

import javax.inject.Provider;

import feed.store.FeedStore;
import support.codec.ByteStringDecoder;

import java.util.Objects;

public final class ModuleFieldProvider implements Provider {

    public final ConfigHolder module;

    public ModuleFieldProvider(ConfigHolder holder) {
        this.module = holder;
    }

    @Override
    public Object get() {
        FeedStore store = module.store;
        Objects.requireNonNull(store,
                ByteStringDecoder.decode(new byte[]{}, 160));
        return store;
    }
}
