package app.inject;

/**
 * Supplies a value on demand (firebase-components' Provider role for the copies in app.dependency).
 */
public interface ValueProvider<T> {
    T get();
}
