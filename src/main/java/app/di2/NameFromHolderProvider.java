/*
 * Returns the key string of a TokenInfo; requireNonNull makes a null key throw
 * NullPointerException at this point, so the null does not reach the object that needs it.
 */
package app.di2;

import javax.inject.Provider;

import java.util.Objects;

import common.text.TextDecoder;

public final class NameFromHolderProvider implements Provider {

    public final TokenInfo holder;

    public NameFromHolderProvider(TokenInfo feedHolderModule) {
        this.holder = feedHolderModule;
    }

    @Override
    public Object get() {
        String key = holder.key;
        Objects.requireNonNull(key,
                TextDecoder.decode(new byte[]{}, 10));
        return key;
    }
}
