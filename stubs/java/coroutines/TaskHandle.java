// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlinx Job, in the launch copy); the app never calls it.
package coroutines;

public interface TaskHandle {
}
