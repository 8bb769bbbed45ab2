package connection;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The shortened name app.error.StatusException calls for play-services-basement's Preconditions.checkNotEmpty.
 */
public final class n_2 {
    private n_2() {
    }

    public static String d(String value, Object message) {
        return Preconditions.checkNotEmpty(value, message);
    }
}
