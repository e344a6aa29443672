/*
 * Builds a new ApiDataSource on each get from the string that the delegate provider returns at
 * that moment.
 */
package app.di2;

import javax.inject.Provider;

public final class KeyProvider implements Provider {

    public final Provider<String> delegate;

    public KeyProvider(Provider<String> auth) {
        this.delegate = auth;
    }

    @Override
    public Object get() {
        String key = delegate.get();
        return new ApiDataSource(key);
    }
}
