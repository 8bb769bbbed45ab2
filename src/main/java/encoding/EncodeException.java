package encoding;

/**
 * Thrown when a value can't be encoded (firebase-encoders' EncodingException role).
 */
public final class EncodeException extends RuntimeException {
    public EncodeException(String message) {
        super(message);
    }
}
