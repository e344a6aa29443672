/*
 * Creates a new EmptyViewClickListener on every get; SingletonHolder exposes one shared provider
 * instance, created when that nested class is first used.
 */
package app.di2;

import javax.inject.Provider;

public final class HolderProvider implements Provider {

    @Override
    public Object get() {
        return new EmptyViewClickListener();
    }

    public static final class SingletonHolder {

        public static final HolderProvider INSTANCE = new HolderProvider();
    }
}
