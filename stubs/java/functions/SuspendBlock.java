// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (a suspend lambda type of the kotlinx coroutine-builder copies); the app never calls them.
package functions;

public interface SuspendBlock {
}
