/*
 * Provides a set built from a collection of element providers. The first get resolves every
 * provider under the lock, stores the results as values and drops the providers; later calls skip
 * the lock and wrap the cached set in an unmodifiable view.
 */
package app.dependency;

import app.inject.ValueProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SetFactory<T> implements ValueProvider {

    public volatile Set<T> values;

    public volatile Set<ValueProvider<T>> providers;

    public SetFactory(final Collection<ValueProvider<T>> providers) {
        this.values = null;
        // The providers are copied into a concurrent set, so duplicate providers are called only
        // once.
        final Set<ValueProvider<T>> newSetFromMap = Collections.newSetFromMap(new ConcurrentHashMap<ValueProvider<T>, Boolean>());
        this.providers = newSetFromMap;
        newSetFromMap.addAll(providers);
    }

    @Override
    public final Object get() {
        if (this.values == null) {
            synchronized (this) {
                if (this.values == null) {
                    // ConcurrentHashMap rejects null keys, so a provider that returns null makes
                    // get throw NullPointerException and leaves the factory unresolved for a
                    // retry.
                    final Set<T> values = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());
                    synchronized (this) {
                        final Iterator<ValueProvider<T>> iterator = this.providers.iterator();
                        while (iterator.hasNext()) {
                            values.add(iterator.next().get());
                        }
                        this.values = values;
                        this.providers = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet((Set<?>) this.values);
    }
}
