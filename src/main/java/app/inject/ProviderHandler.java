package app.inject;

/**
 * Called with a provider once it becomes available (firebase-components' deferred handler role).
 */
public interface ProviderHandler<T> {
    void handle(ValueProvider<T> provider);
}
