package connection;

/**
 * The connection callback types that the bridges in this package implement.
 */
public final class ConstantProvider {
    private ConstantProvider() {
    }

    /** Told when a service connection is made or suspended. */
    public interface ConnectionCallback {
    }

    /** Told when a service connection fails. */
    public interface ConnectionFailureListener {
    }
}
