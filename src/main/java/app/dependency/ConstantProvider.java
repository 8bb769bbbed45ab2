package app.dependency;

import app.inject.ValueProvider;

/**
 * A provider of one fixed value; DependencyCycleException lists the providers of a cycle.
 */
public final class ConstantProvider<T> implements ValueProvider<T> {
    public final T value;

    public ConstantProvider(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
