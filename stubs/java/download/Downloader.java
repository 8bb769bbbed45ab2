// Stand-in for the downloader library the update dialog calls (not served by the registry): downloads
// a URL over HTTP into the config's file on a background thread and tells the listeners on the main
// thread: onStart, onProgress, then onResult with the file's Uri or the error. The result goes to
// resultListener, else to startListener. Resuming and the notification are not done.
package download;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Downloader {
    public static Context appContext;
    private static final Downloader INSTANCE = new Downloader();
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Downloader of(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return INSTANCE;
    }

    public void enqueue(DownloadConfig config) {
        DownloadInfo info = new DownloadInfo(config);
        executor.execute(() -> download(config, info));
    }

    private void download(DownloadConfig config, DownloadInfo info) {
        long start = System.currentTimeMillis();
        File part = new File(config.file.getPath() + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(config.url).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " for " + config.url);
                }
                info.length = connection.getContentLengthLong();
                info.status = DownloadInfo.STATUS_DOWNLOADING;
                String disposition = connection.getHeaderField("Content-Disposition");
                String mimetype = connection.getContentType();
                post(() -> {
                    if (config.startListener != null) {
                        config.startListener.onStart(config.url, null, disposition, mimetype, info.length, info);
                    }
                });
                File dir = config.file.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        info.loaded += n;
                        long loaded = info.loaded;
                        post(() -> {
                            if (config.progressListener != null) {
                                config.progressListener.onProgress(config.url, loaded, info.length, System.currentTimeMillis() - start);
                            }
                        });
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (config.file.exists() && !config.file.delete() || !part.renameTo(config.file)) {
                throw new IOException("cannot write " + config.file);
            }
            info.status = DownloadInfo.STATUS_SUCCESSFUL;
            finish(config, info, null, Uri.fromFile(config.file));
        } catch (IOException | RuntimeException e) {
            part.delete();
            info.status = DownloadInfo.STATUS_ERROR;
            finish(config, info, e, null);
        }
    }

    private void finish(DownloadConfig config, DownloadInfo info, Throwable error, Uri path) {
        post(() -> {
            if (config.progressListener != null) {
                config.progressListener.onDownloadStatusChanged(info, info.status);
            }
            MessageType listener = config.resultListener != null ? config.resultListener : config.startListener;
            if (listener != null) {
                listener.onResult(error, path, config.url, info);
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
