/*
 * Answers device-feature questions through the PackageManager and keeps each answer in a public
 * static Boolean, so later calls reuse it instead of asking the system again. isCnGoogleDevice
 * builds on isWatch, so only a device reported as a watch can ever yield true.
 */
package app.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceFeatures {

    public static Boolean isWatchCache;

    /**
     * 手表设备：低于 Android N 时返回 true，否则需具备 "cn.google" 特性。
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isCnGoogleDevice(Context context) {
        if (isWatch(context)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return true;
            }
            if (isCnGoogleCache == null) {
                isCnGoogleCache = context.getPackageManager().hasSystemFeature("cn.google");
            }
            // Both the cached feature flag and the f6.c_2.a() result must agree before true is
            // returned; a watch without the feature falls through to false.
            if (isCnGoogleCache && !f6.c_2.a()) {
                return true;
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    public static boolean isWatch(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // The first Context seen decides the cached answer, and every later call returns it
        // whatever Context it passes.
        if (isWatchCache == null) {
            isWatchCache = packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH);
        }
        return isWatchCache;
    }

    public static Boolean isCnGoogleCache;

    public static Boolean cachedSkip;
    public static Boolean cachedFlag;
}
