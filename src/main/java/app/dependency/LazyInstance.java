/*
 * Caches the first result of a delegate provider with double-checked locking, so after one
 * successful call the delegate is never used again, even across threads.
 */
package app.dependency;

import app.inject.ValueProvider;

public final class LazyInstance<T>
        implements ValueProvider<T> {

    public static final Object UNINITIALIZED = new Object();

    public volatile ValueProvider<T> delegate;

    /**
     * The sentinel, not null, marks the empty state, so a null result is cached too.
     */
    public volatile Object instance = UNINITIALIZED;

    public LazyInstance(final ValueProvider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        Object instance = this.instance;
        if (instance == UNINITIALIZED) {
            synchronized (this) {
                instance = this.instance;
                if (instance == UNINITIALIZED) {
                    T value = this.delegate.get();
                    this.instance = value;
                    // The delegate is dropped only after the value is stored; if get throws, both
                    // fields stay as they were and the next call retries.
                    this.delegate = null;
                    instance = value;
                }
            }
        }
        return (T) instance;
    }
}
