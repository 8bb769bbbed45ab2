package app.binding;

/**
 * The ML Kit telemetry record that ImageRecordBinder encodes; its fields were lost in the compiled build.
 */
public final class ImageRecord {
}
