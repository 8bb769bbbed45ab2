/*
 * Wraps an exception that needs a non-empty message together with an integer status code, which is
 * fixed at 13 when it is built from a cause.
 */
package app.error;

import com.google.android.gms.common.internal.Preconditions;

public final class StatusException extends Exception {
    public final int code;

    public StatusException(String message, int code) {
        super(message);
        // Java requires the super call first, so the message is checked only after it has been
        // stored; an empty message throws here.
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        this.code = code;
    }

    public StatusException(String message, Throwable cause) {
        super(message, cause);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        // This constructor has no code argument, so every exception built from a cause carries 13.
        this.code = 13;
    }
}
