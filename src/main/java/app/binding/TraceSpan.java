package app.binding;

/**
 * The ML Kit telemetry record that TraceSpanEncoder encodes; its fields were lost in the compiled build.
 */
public final class TraceSpan {
}
