/*
 * Produces an R from a source T and an existing R passed in.
 */
package app.clean.model;

public interface Converter<T, R> {
    R convert(T source, R data);
}
