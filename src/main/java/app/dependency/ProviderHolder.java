/*
 * Provider that forwards get to a replaceable provider field; because that field starts as
 * NullProvider, get returns null until another provider is set, and factory starts as
 * EmptyProviderHandler.INSTANCE.
 */
package app.dependency;

import app.handler.EmptyProviderHandler;
import app.inject.ProviderHandler;
import app.inject.ValueProvider;

public final class ProviderHolder<T>
        implements ValueProvider<T> {

    public static final int INITIAL_STATE;

    public ProviderHandler<T> factory;

    public volatile ValueProvider<T> provider;

    @Override
    public final T get() {
        return this.provider.get();
    }

    static {
        INITIAL_STATE = 0;
    }

    public ProviderHolder() {
        this.factory = EmptyProviderHandler.INSTANCE;
        this.provider = NullProvider.INSTANCE;
    }
}
