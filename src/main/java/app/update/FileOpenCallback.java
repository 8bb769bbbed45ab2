/*
 * Download callback that ignores the start event and, when a result arrives with a non-null file
 * Uri, passes that Uri to the system installer.
 */
package app.update;

import android.app.Activity;
import android.net.Uri;

import download.DownloadInfo;
import download.MessageType;

import com.blankj.utilcode.util.AppUtils;

public final class FileOpenCallback implements MessageType {
    public final Activity activity;

    public FileOpenCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, DownloadInfo info) {

    }


    /**
     * Returns false in every case, whether or not an install was started.
     */
    @Override
    public final boolean onResult(Throwable throwable, Uri path, String url, DownloadInfo info) {
        if (path != null) {
            AppUtils.installApp(path);
        }
        return false;
    }
}
