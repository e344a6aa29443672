/*
 * Two-argument callback that returns nothing and can be a lambda target.
 */
package app.clean.model;

@FunctionalInterface
public interface BiAction<T, O> {
    void run(T t, O o);
}
