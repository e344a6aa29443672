/*
 * Supplies the TrackingCallback from the delegate provider as the presenter dependency and returns
 * it unchanged. Before returning, it checks that the FeedStub is not null and runs Kotlin's
 * parameter null check on the callback, which throws on null. Caching depends on the caller, such
 * as the DoubleCheck wrapper in AppComponent.
 */
package app.di2;

import javax.inject.Provider;

import support.codec.ByteStringDecoder;

import java.util.Objects;

public final class ModuleProvider implements Provider {

    public final FeedStub module;

    public final Provider<TrackingCallback> delegate;

    public ModuleProvider(FeedStub feedStub, Provider<TrackingCallback> trackingCallbackProvider) {
        this.module = feedStub;
        this.delegate = trackingCallbackProvider;
    }

    @Override
    public Object get() {
        FeedStub module = this.module;
        TrackingCallback callback = delegate.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, ByteStringDecoder.decode(new byte[]{}, 59));
        ByteStringDecoder.decode(new byte[]{}, 109);
        return callback;
    }
}
