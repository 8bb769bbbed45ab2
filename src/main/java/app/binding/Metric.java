package app.binding;

/**
 * The ML Kit telemetry record that MetricEncoder encodes; its fields were lost in the compiled build.
 */
public final class Metric {
}
