/*
 * Passes through the EmptyViewClickListener from the delegate provider after two checks: the
 * EmptyHolder must not be null, and Kotlin's parameter null check on the listener throws on null.
 * Whether the same listener is reused depends on how the delegate caches.
 */
package app.di2;

import javax.inject.Provider;

import support.codec.ByteStringDecoder;
import common.text.TextDecoder;

import java.util.Objects;

public final class ScopedHolderProvider implements Provider {

    public final EmptyHolder module;

    public final Provider<EmptyViewClickListener> delegate;

    public ScopedHolderProvider(EmptyHolder feedHolderModule, Provider<EmptyViewClickListener> holderProvider) {
        this.module = feedHolderModule;
        this.delegate = holderProvider;
    }

    @Override
    public Object get() {
        EmptyHolder module = this.module;
        EmptyViewClickListener handler = delegate.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, ByteStringDecoder.decode(new byte[]{}, 117));
        TextDecoder.decode(new byte[]{}, 32);
        return handler;
    }
}
