package app.di2;

import support.codec.ByteStringDecoder;
import common.text.TextDecoder;

import java.util.Objects;

public final class ScopedHolderProvider implements w.a.a {

    public final EmptyHolder module;

    public final w.a.a<NewsStateHandler> delegate;

    public ScopedHolderProvider(EmptyHolder feedHolderModule, w.a.a<NewsStateHandler> holderProvider) {
        this.module = feedHolderModule;
        this.delegate = holderProvider;
    }

    @Override
    public Object get() {
        EmptyHolder module = this.module;
        NewsStateHandler handler = delegate.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, ByteStringDecoder.decode(new byte[]{}, 117));
        TextDecoder.decode(new byte[]{}, 32);
        return handler;
    }
}
