package app.file;

import android.net.Uri;

import java.io.File;

/**
 * Turns app files into Uris and back. File Uris are used, so the files stay readable through the
 * ContentResolver and the upload.
 */
public final class FileUriProvider {
    private FileUriProvider() {
    }

    public static Uri fromFile(File file) {
        return file == null ? null : Uri.fromFile(file);
    }

    public static Uri fileToUri(File file) {
        return fromFile(file);
    }

    /**
     * A file Uri gives its path; a content Uri gives the _data column when the provider has one;
     * anything else gives null.
     */
    public static File uriToFile(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        if ("content".equals(scheme) && app.base.BaseApplication.instance != null) {
            try (android.database.Cursor cursor = app.base.BaseApplication.instance.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return new File(cursor.getString(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static File getFile(Uri uri) {
        return uriToFile(uri);
    }
}
