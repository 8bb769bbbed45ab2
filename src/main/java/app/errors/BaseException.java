package app.errors;

/**
 * Base of the dependency errors in app.dependency.
 */
public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }
}
