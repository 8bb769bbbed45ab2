package app.binding;

/**
 * Field type marker named in the telemetry encoders' field registrations.
 */
public final class MessageType {
    private MessageType() {
    }
}
