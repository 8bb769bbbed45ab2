package app.binding;

/**
 * The ML Kit telemetry record that CounterEncoder encodes; its fields were lost in the compiled build.
 */
public final class Counter {
}
