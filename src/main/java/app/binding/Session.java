package app.binding;

/**
 * The ML Kit telemetry record that SessionEncoder encodes; its fields were lost in the compiled build.
 */
public final class Session {
}
