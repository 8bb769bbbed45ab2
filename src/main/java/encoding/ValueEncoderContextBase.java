package encoding;

import java.io.IOException;

/**
 * Context that takes a single primitive value (firebase-encoders' ValueEncoderContext role).
 */
public interface ValueEncoderContextBase {
    ValueEncoderContextBase encodeString(String value) throws IOException;

    ValueEncoderContextBase encodeBoolean(boolean value) throws IOException;
}
