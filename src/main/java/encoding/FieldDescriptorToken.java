package encoding;

/**
 * Marker parameter of FieldDescriptor's three-argument constructor (the compiler's synthetic constructor marker).
 */
public final class FieldDescriptorToken {
    private FieldDescriptorToken() {
    }
}
