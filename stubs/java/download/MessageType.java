// Stand-in for the downloader library (not served by the registry; see Downloader.java): the listener
// told when a download starts and when it ends (with the file's Uri, or the error).
package download;

import android.net.Uri;

public interface MessageType {
    void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, DownloadInfo info);

    boolean onResult(Throwable throwable, Uri path, String url, DownloadInfo info);
}
