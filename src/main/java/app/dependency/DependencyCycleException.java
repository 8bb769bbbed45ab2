/*
 * Exception carrying the list of providers that form a dependency cycle; Arrays.toString puts the
 * list's elements into its message.
 */
package app.dependency;

import app.errors.BaseException;

import java.util.Arrays;
import java.util.List;

public final class DependencyCycleException extends BaseException {

    public final List<ConstantProvider<?>> cycle;

    public DependencyCycleException(final List<ConstantProvider<?>> cycle) {
        super("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
        this.cycle = cycle;
    }
}
