/*
 * Supplies the FeedStore held by a TokenInfo, using requireNonNull so that a null store throws
 * NullPointerException when the dependency is requested.
 */
package app.di2;

import javax.inject.Provider;

import feed.store.FeedStore;
import support.codec.ByteStringDecoder;

import java.util.Objects;

public final class BinderProvider implements Provider {

    public final TokenInfo holder;

    public BinderProvider(TokenInfo feedHolderModule) {
        this.holder = feedHolderModule;
    }

    @Override
    public Object get() {
        FeedStore store = holder.store;
        Objects.requireNonNull(store,
                ByteStringDecoder.decode(new byte[]{}, 221));
        return store;
    }
}
