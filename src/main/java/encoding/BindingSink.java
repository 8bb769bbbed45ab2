package encoding;

/**
 * The context an encoder writes a value's fields into (firebase-encoders' ObjectEncoderContext role).
 */
public interface BindingSink {
}
