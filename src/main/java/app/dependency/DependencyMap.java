/*
 * Holds a raw HashMap registry and an ArrayDeque of pending items, both created empty; it declares
 * the subscriber and publisher interfaces and adds no methods.
 */
package app.dependency;

import app.event.EventPublisher;
import app.event.EventSubscriber;

import java.util.ArrayDeque;
import java.util.HashMap;

public final class DependencyMap
        implements EventSubscriber, EventPublisher {

    public final HashMap registry;

    public ArrayDeque pending;

    public DependencyMap() {
        this.registry = new HashMap<>();
        this.pending = new ArrayDeque<>();
    }
}
