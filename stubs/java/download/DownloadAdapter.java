// Stand-in for the downloader library (see Downloader.java): a listener of start, progress, status and result.
package download;

import android.net.Uri;

public class DownloadAdapter implements MessageType {
    @Override
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, DownloadInfo info) {
    }

    public void onProgress(String url, long loaded, long length, long usedTime) {
    }

    public void onDownloadStatusChanged(DownloadInfo info, int status) {
    }

    @Override
    public boolean onResult(Throwable throwable, Uri path, String url, DownloadInfo info) {
        return false;
    }
}
