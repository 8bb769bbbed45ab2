/*
 * Copies an asset path to disk by recursion. copyAssets lists the path's children; a null or empty
 * listing is treated as a single file and handed to copyFile. Otherwise it creates the destination
 * directory and repeats for each child, with both paths extended by a slash and the child's name.
 */
package util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies an asset folder, recursively, into a directory on disk; a missing folder copies nothing. */
public final class AssetUtils {
    private AssetUtils() {
    }

    public static void copyAssets(Context context, String assetDir, String destDir) {
        AssetManager assets = context.getAssets();
        try {
            String[] names = assets.list(assetDir);
            // AssetManager.list gives an empty array both for a file and for a missing path, so
            // both reach copyFile, where only the file opens.
            if (names == null || names.length == 0) {
                copyFile(assets, assetDir, new File(destDir));
                return;
            }
            new File(destDir).mkdirs();
            for (String name : names) {
                copyAssets(context, assetDir + "/" + name, destDir + "/" + name);
            }
        } catch (IOException e) {
            // Only assets.list can throw here, since each recursive call catches its own errors;
            // that path is skipped after printing.
            e.printStackTrace();
        }
    }

    private static void copyFile(AssetManager assets, String asset, File dest) {
        try (InputStream in = assets.open(asset)) {
            dest.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(dest)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } catch (IOException e) {
                // Removes the partly written file, so a failed write leaves no truncated copy.
                dest.delete();
                e.printStackTrace();
            }
        } catch (IOException e) {
            // Not a file either: nothing to copy.
        }
    }
}
