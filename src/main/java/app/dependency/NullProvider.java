/*
 * Stateless provider whose get always returns null; its single shared instance is ProviderHolder's
 * default provider.
 */
package app.dependency;

import app.inject.ValueProvider;

public final class NullProvider
        implements ValueProvider {

    public static final NullProvider INSTANCE = new NullProvider();

    @Override
    public final Object get() {
        return null;
    }
}
