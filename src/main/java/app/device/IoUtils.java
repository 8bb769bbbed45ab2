/*
 * Closes a Closeable and discards any IOException it throws; a null argument is ignored without
 * error.
 */
package app.device;

import java.io.Closeable;
import java.io.IOException;

import javax.annotation.Nullable;

@Deprecated
public final class IoUtils {
    public static void closeQuietly(@Nullable Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }
}
