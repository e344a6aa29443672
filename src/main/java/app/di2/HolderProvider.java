package app.di2;

public final class HolderProvider implements w.a.a {

    @Override
    public Object get() {
        return new NewsStateHandler();
    }

    public static final class SingletonHolder {

        public static final HolderProvider INSTANCE = new HolderProvider();
    }
}
