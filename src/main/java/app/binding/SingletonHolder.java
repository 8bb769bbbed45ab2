/*
 * Creates one shared instance lazily. getInstance locks the class, so first calls that race still
 * create only one instance.
 */
package app.binding;

public final class SingletonHolder {
    public static SingletonHolder instance;

    public static synchronized SingletonHolder getInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
        return instance;
    }
}
