// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlin Continuation, in the kotlinx coroutine-builder copies); the app never calls them.
package contexts;

public interface Resumable {
    MessageType getContext();
}
