package app.binding;

/**
 * The innermost entry of a telemetry encoder's field registration: a fixed field number.
 */
public final class ConstantProvider {
    public final int value;

    public ConstantProvider(int value) {
        this.value = value;
    }
}
