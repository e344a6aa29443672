/*
 * Supplies the Context taken from the ConfigHolder's store on each call, throwing
 * NullPointerException through requireNonNull if getContext returns null instead of passing it on.
 */
package app.di2;

import javax.inject.Provider;

import android.content.Context;

import support.codec.ByteStringDecoder;

import java.util.Objects;

public final class ContextProvider implements Provider {

    public final ConfigHolder module;

    public ContextProvider(ConfigHolder configHolder) {
        this.module = configHolder;
    }

    @Override
    public Object get() {
        Context context = module.store.getContext();
        Objects.requireNonNull(context,
                ByteStringDecoder.decode(new byte[]{}, 35));
        return context;
    }
}
