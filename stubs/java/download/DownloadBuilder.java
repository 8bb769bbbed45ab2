// Stand-in for the downloader library (see Downloader.java): builds a DownloadConfig.
package download;

import android.content.Context;

import java.io.File;

public final class DownloadBuilder {
    public final DownloadConfig config = new DownloadConfig();

    public static DownloadBuilder create(Context context) {
        DownloadBuilder builder = new DownloadBuilder();
        builder.config.context = context;
        return builder;
    }

    public DownloadBuilder setFile(File file) {
        config.file = file;
        return this;
    }
}
