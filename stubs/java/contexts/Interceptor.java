// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlin ContinuationInterceptor, in the kotlinx withContext copy); the app never calls it.
package contexts;

public interface Interceptor {
    final class Key {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
