// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlin CoroutineContext, in the kotlinx withContext/launch copies); the app never calls them.
package contexts;

public interface MessageType {
    MessageType plus(MessageType context);

    Object get(Interceptor.Key key);
}
