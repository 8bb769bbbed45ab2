package app.binding;

import java.io.IOException;

/**
 * The protobuf writer that ValueEncoderContext writes its one value through; field is the value's
 * encoding.FieldDescriptor.
 */
public interface ProtoEncoderContext {
    void writeString(Object field, String value, boolean omitDefault) throws IOException;

    void writeInt(Object field, int value, boolean omitDefault) throws IOException;
}
