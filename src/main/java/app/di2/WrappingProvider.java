/*
 * Creates a new TrackingCallback on each get, passing it the string that the delegate provider
 * currently returns.
 */
package app.di2;

import javax.inject.Provider;

public final class WrappingProvider implements Provider {

    public final Provider<String> delegate;

    public WrappingProvider(Provider<String> provider) {
        this.delegate = provider;
    }

    @Override
    public Object get() {
        return new TrackingCallback(delegate.get());
    }
}
