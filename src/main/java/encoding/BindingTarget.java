package encoding;

import java.io.IOException;

/**
 * Encoder of one value type into a BindingSink (firebase-encoders' Encoder shape, which the ML Kit telemetry encoders
 * in app.binding implement). The first-commit encoders override encode; the record binders override the erased
 * handle.
 */
public interface BindingTarget<T> {
    default void encode(T value, BindingSink sink) throws IOException {
        handle(value, sink);
    }

    default void handle(Object value, Object sink) {
        throw new UnsupportedOperationException("No encoder body for " + value);
    }
}
