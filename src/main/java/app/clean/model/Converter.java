package app.clean.model;

public interface Converter<T, R> {
}
