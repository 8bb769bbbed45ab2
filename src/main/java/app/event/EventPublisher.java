package app.event;

/**
 * Side of DependencyMap that publishes events.
 */
public interface EventPublisher {
}
