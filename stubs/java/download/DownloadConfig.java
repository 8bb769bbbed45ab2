// Stand-in for the downloader library (see Downloader.java): what to download, where, and who is told.
package download;

import android.content.Context;

import java.io.File;

public final class DownloadConfig {
    public Context context;
    public String url;
    public File file;
    public boolean verifySsl;
    public boolean resumable;
    /** Not shown by this stand-in. */
    public boolean showNotification;
    public MessageType startListener;
    public DownloadAdapter progressListener;
    public MessageType resultListener;
}
