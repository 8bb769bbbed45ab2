package api;

/**
 * Listener of a failed service connection, wrapped by connection.ConnectionFailureBridge.
 */
public interface FailureListener {
}
