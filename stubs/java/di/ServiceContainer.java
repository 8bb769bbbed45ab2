// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (firebase-components ComponentContainer); the app never calls it.
package di;

public interface ServiceContainer {
    Object get(Class<?> type);
}
