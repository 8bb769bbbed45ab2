/*
 * Writes exactly one value, a String or a boolean, into the wrapped ProtoEncoderContext under the
 * FieldDescriptor in writer, passing omitNull along. valueSet makes any second encode call throw
 * EncodeException. writer and omitNull are public and are read at write time, so callers set them
 * before encoding.
 */
package app.binding;

import java.io.IOException;

import encoding.EncodeException;
import encoding.FieldDescriptor;
import encoding.ValueEncoderContextBase;

public final class ValueEncoderContext implements ValueEncoderContextBase {
    public final ProtoEncoderContext encoderContext;
    public FieldDescriptor writer;
    public boolean valueSet = false;
    public boolean omitNull = false;

    @Override  // encoding.ValueEncoderContextBase
    public final ValueEncoderContextBase encodeString(String value) throws IOException {
        if(this.valueSet) {
            throw new EncodeException("Cannot encode a second value in the ValueEncoderContext");
        }

        // The flag is set before writing, so even a write that throws IOException blocks a second
        // value on this context.
        this.valueSet = true;
        this.encoderContext.writeString(this.writer, value, this.omitNull);
        return this;
    }

    @Override  // encoding.ValueEncoderContextBase
    public final ValueEncoderContextBase encodeBoolean(boolean value) throws IOException {
        if(this.valueSet) {
            throw new EncodeException("Cannot encode a second value in the ValueEncoderContext");
        }

        this.valueSet = true;
        // No separate boolean write is used: true goes out as the int 1 and false as 0.
        this.encoderContext.writeInt(this.writer, (value ? 1 : 0), this.omitNull);
        return this;
    }

    public ValueEncoderContext(ProtoEncoderContext encoderContext) {
        this.encoderContext = encoderContext;
    }
}
