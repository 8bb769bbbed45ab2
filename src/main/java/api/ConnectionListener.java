package api;

/**
 * Listener of a service connection, wrapped by connection.ConnectionCallbackBridge.
 */
public interface ConnectionListener {
}
