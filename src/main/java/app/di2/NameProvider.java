/*
 * Returns the ConfigHolder's key, and requireNonNull makes a null key throw NullPointerException
 * at injection. AppComponent feeds this string to the CPU feed source factory and to the tracking
 * callback.
 */
package app.di2;

import javax.inject.Provider;

import support.codec.ByteStringDecoder;

import java.util.Objects;

public final class NameProvider implements Provider {

    public final ConfigHolder module;

    public NameProvider(ConfigHolder configHolder) {
        this.module = configHolder;
    }

    @Override
    public Object get() {
        String key = module.key;
        Objects.requireNonNull(key,
                ByteStringDecoder.decode(new byte[]{}, 184));
        return key;
    }
}
