package common;

import android.Manifest;

/**
 * Permission groups the screens ask for (photo.PhotoPermissions).
 */
public final class PermissionList {
    private PermissionList() {
    }

    /** Reading and writing the shared storage, to save photos to the album. */
    public static final String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
