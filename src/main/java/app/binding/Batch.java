package app.binding;

/**
 * The ML Kit telemetry record that BatchEncoder encodes; its fields were lost in the compiled build.
 */
public final class Batch {
}
