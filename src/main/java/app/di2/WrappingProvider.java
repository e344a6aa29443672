package app.di2;

public final class WrappingProvider implements w.a.a {

    public final w.a.a<String> delegate;

    public WrappingProvider(w.a.a<String> provider) {
        this.delegate = provider;
    }

    @Override
    public Object get() {
        return new TrackingCallback(delegate.get());
    }
}
