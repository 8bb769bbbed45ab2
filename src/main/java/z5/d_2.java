package z5;

/**
 * The shortened connection-listener types that signin.api.ClientBuilder takes.
 */
public final class d_2 {
    private d_2() {
    }

    /** Told when a client connects. */
    public interface a_2 {
    }

    /** Told when a client fails to connect. */
    public interface b_2 {
    }
}
