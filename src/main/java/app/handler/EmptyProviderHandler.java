package app.handler;

import app.inject.ProviderHandler;
import app.inject.ValueProvider;

/**
 * The handler a ProviderHolder starts with: it ignores the provider.
 */
public final class EmptyProviderHandler implements ProviderHandler {
    public static final EmptyProviderHandler INSTANCE = new EmptyProviderHandler();

    @Override
    public void handle(ValueProvider provider) {
    }
}
