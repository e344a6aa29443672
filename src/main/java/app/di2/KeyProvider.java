package app.di2;

public final class KeyProvider implements w.a.a {

    public final w.a.a<String> delegate;

    public KeyProvider(w.a.a<String> auth) {
        this.delegate = auth;
    }

    @Override
    public Object get() {
        String key = delegate.get();
        return new KeyWrapper(key);
    }
}
