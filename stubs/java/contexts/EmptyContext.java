// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlin EmptyCoroutineContext, in the kotlinx launch copy); the app never calls it.
package contexts;

public final class EmptyContext implements MessageType {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public MessageType plus(MessageType context) {
        return context;
    }

    @Override
    public Object get(Interceptor.Key key) {
        return null;
    }
}
