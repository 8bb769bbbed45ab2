package app.binding;

/**
 * The ML Kit telemetry record that MapRecordBinder encodes; its fields were lost in the compiled build.
 */
public final class MapRecord {
}
