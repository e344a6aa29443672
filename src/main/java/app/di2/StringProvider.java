/*
 * Returns the ConfigHolder's url, throwing NullPointerException through requireNonNull when it is
 * null; AppComponent passes it to the CPU feed source factory.
 */
package app.di2;

import javax.inject.Provider;

import java.util.Objects;

import common.text.TextDecoder;

public final class StringProvider implements Provider {

    public final ConfigHolder module;

    public StringProvider(ConfigHolder configHolder) {
        this.module = configHolder;
    }

    @Override
    public Object get() {
        String url = module.url;
        Objects.requireNonNull(url,
                TextDecoder.decode(new byte[]{}, 140));
        return url;
    }
}
