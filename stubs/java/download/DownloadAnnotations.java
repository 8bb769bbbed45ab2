// Stand-in for the downloader library (see Downloader.java): marks a callback run on the main thread.
package download;

public final class DownloadAnnotations {
    public @interface UiThread {
    }
}
