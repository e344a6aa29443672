/*
 * Single-argument callback that returns nothing and can be a lambda target.
 */
package app.clean.model;

@FunctionalInterface
public interface Consumer2<T> {
    void accept(T t);
}
