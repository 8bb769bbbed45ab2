package z5;

import android.content.Context;
import android.os.Looper;

/**
 * The shortened API-description types that the signin.api copies name: d_2 options, f_2 a client, a_3 the builder
 * of a client.
 */
public final class a_2 {
    private a_2() {
    }

    /** Options handed to a client builder. */
    public interface d_2 {
    }

    /** A client built for an API. */
    public interface f_2 {
    }

    /** Builds the client of an API from its options. */
    public abstract static class a_3 {
        public abstract f_2 b(Context context, Looper looper, b6.c_2 clientSettings, Object options,
                              z5.d_2.a_2 connectionCallbacks, z5.d_2.b_2 connectionFailedListener);
    }
}
