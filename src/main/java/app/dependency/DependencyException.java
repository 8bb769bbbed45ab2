/*
 * Dependency error carrying only a message, passed to BaseException.
 */
package app.dependency;

import app.errors.BaseException;

public final class DependencyException extends BaseException {

    public DependencyException(final String message) {
        super(message);
    }
}
