// Stand-in for the downloader library (see Downloader.java): one download's state.
package download;

import java.io.File;

public final class DownloadInfo {
    public static final int STATUS_DOWNLOADING = 1002;
    public static final int STATUS_SUCCESSFUL = 1004;
    public static final int STATUS_ERROR = 1006;

    public final DownloadConfig config;
    public volatile int status;
    public volatile long loaded;
    public volatile long length;

    DownloadInfo(DownloadConfig config) {
        this.config = config;
    }

    public File getFile() {
        return config.file;
    }
}
