package app.binding;

import java.io.IOException;

import encoding.FieldDescriptor;

/**
 * The protobuf writer that ValueEncoderContext writes its one value through.
 */
public interface ProtoEncoderContext {
    void writeString(FieldDescriptor field, String value, boolean omitDefault) throws IOException;

    void writeInt(FieldDescriptor field, int value, boolean omitDefault) throws IOException;
}
