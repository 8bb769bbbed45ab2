package app.event;

/**
 * Side of DependencyMap that takes event subscriptions.
 */
public interface EventSubscriber {
}
