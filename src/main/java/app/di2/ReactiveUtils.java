/*
 * Helpers for reactive streams and Android injection. Two lock-free loops keep an outstanding
 * request count in an AtomicLong, where Long.MAX_VALUE means unbounded demand. tryScalarSubscribe
 * takes a shortcut when a source can hand over its single value synchronously. rethrowFatal lets
 * JVM-level errors escape instead of delivering them to an observer. inject and injectWith pass an
 * object to the Application's AndroidInjector.
 */
package app.di2;

import android.app.Application;
import android.app.Service;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;
import support.format.MessageFormatter;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Methods that don't belong anywhere else.
 */
public final class ReactiveUtils {


    /**
     * Retries compareAndSet until no other thread changed the count in between, and returns the
     * count from before the addition. Example: with a count of 5 and n of 3, it stores 8 and
     * returns 5.
     */
    public static long addRequested(AtomicLong requested, long n) {
        for (; ; ) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = saturatedAdd(r, n);
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    /**
     * Throws IllegalStateException naming cls when obj is null; a non-null obj passes without
     * effect.
     */
    public static <T> void requireSet(T obj, Class<T> cls) {
        if (obj == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    /**
     * The application must implement HasAndroidInjector; otherwise a RuntimeException names both
     * the class and the interface.
     */
    public static void inject(Service service) {
        //noinspection ConstantConditions
        Application application = service.getApplication();
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
        }
        injectWith(service, (HasAndroidInjector) application);
    }

    /**
     * Throws NullPointerException naming the application class when no injector is returned,
     * before any injection runs.
     */
    public static void injectWith(Object object, HasAndroidInjector application) {
        @SuppressWarnings({"TypeParameterHidesVisibleType", "unchecked", "raw"}) AndroidInjector<Object> injector = application.androidInjector();
        Class appClass = application.getClass();
        if (injector == null) {
            String name = appClass instanceof Class ? appClass.getCanonicalName() : String.valueOf(appClass);
            throw new NullPointerException("%s.androidInjector() returned null".replace("%s", name));
        }

        injector.inject(object);
    }



    /**
     * Returns the count left after subtracting n, using the same retry loop as addRequested.
     * Producing more than was requested is reported to RxJavaPlugins.onError and the count is
     * clamped to 0. Example: count 5 and n 7 give -2, which is reported, then 0 is stored and
     * returned.
     */
    public static long produceRequested(AtomicLong requested, long n) {
        for (; ; ) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = r - n;
            if (u < 0) {
                RxJavaPlugins.onError(new IllegalStateException(MessageFormatter.concat("More produced than requested: ", u)));
                u = 0;
            }
            if (requested.compareAndSet(r, u)) {
                return u;
            }
        }
    }

    /**
     * Rounds x up to a power of two. Example: for 5, x-1 is 4 with 29 leading zeros, so 1 << 3
     * gives 8; an exact power such as 8 maps to itself.
     */
    public static int nextPowerOfTwo(int x) {
        return 1 << (32 - Integer.numberOfLeadingZeros(x - 1));
    }

    /**
     * Rethrows only VirtualMachineError, ThreadDeath and LinkageError; any other throwable returns
     * normally, so the caller can send it to the observer.
     */
    public static void rethrowFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /**
     * Returns false when source is not a Supplier and leaves normal subscription to the caller;
     * otherwise it fully handles the observer and returns true.
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean tryScalarSubscribe(ObservableSource<T> source,
                                                    Observer<? super R> s,
                                                    Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        if (source instanceof Supplier) {
            Object zero;
            try {
                zero = ((Supplier) source).get();
            } catch (Throwable ex) {
                rethrowFatal(ex);
                EmptyDisposable.error(ex, s);
                return true;
            }

            // A null supplied value counts as an empty source, so the observer only gets
            // completion.
            if (zero == null) {
                EmptyDisposable.complete(s);
                return true;
            }

            ObservableSource other;

            try {
                Object mapped = mapper.apply((T) zero);
                Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
                other = (ObservableSource) mapped;
            } catch (Throwable ex) {
                rethrowFatal(ex);
                EmptyDisposable.error(ex, s);
                return true;
            }

            // When the mapped source is also a Supplier, its value is emitted directly through a
            // ScalarDisposable without a real subscription; otherwise the observer subscribes to
            // it.
            if (other instanceof Supplier) {
                Object u;

                try {
                    u = ((Supplier) other).get();
                } catch (Throwable ex) {
                    rethrowFatal(ex);
                    EmptyDisposable.error(ex, s);
                    return true;
                }

                if (u == null) {
                    EmptyDisposable.complete(s);
                    return true;
                }

                ObservableScalarXMap.ScalarDisposable sd = new ObservableScalarXMap.ScalarDisposable(s, u);
                s.onSubscribe(sd);
                sd.run();
            } else {
                other.subscribe(s);
            }

            return true;
        }
        return false;
    }

    /**
     * Expects non-negative operands: an overflowing sum wraps negative and is replaced by
     * Long.MAX_VALUE, as when 5 is added to Long.MAX_VALUE - 1.
     */
    public static long saturatedAdd(long a, long b) {
        long u = a + b;
        if (u < 0) {
            return Long.MAX_VALUE;
        }
        return u;
    }
}
