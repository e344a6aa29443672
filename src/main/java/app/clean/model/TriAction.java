/*
 * Three-argument callback that returns nothing and can be a lambda target.
 */
package app.clean.model;

@FunctionalInterface
public interface TriAction<T, O, P> {
    void run(T t, O o, P p);
}
