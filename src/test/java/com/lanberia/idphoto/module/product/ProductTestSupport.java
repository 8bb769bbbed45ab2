package com.lanberia.idphoto.module.product;


import android.graphics.Bitmap;
import android.net.Uri;


import com.lanberia.idphoto.module.order.OrdersTestSupport;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import api.ApiService;
import appconfig.AppConfigHelper;
import com.lanberia.idphoto.database.AppDatabase;
import sa.UserSession;
import stubserver.StubServer;

/** Shared steps of the product and order job tests: the stand-in server, a session, waiting, rows. */
final class ProductTestSupport {
    private ProductTestSupport() {
    }

    static void start() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The Room database is a static singleton: one built on an earlier test's Application no longer tells its
        // LiveData of inserts, so each test opens its own.
        AppDatabase.instance = null;
        StubServer.start();
        ApiService.ApiServiceHolder.instance = null;
        UserSession.INSTANCE.clearSession();
    }

    static void stop() {
        UserSession.INSTANCE.clearSession();
        StubServer.stop();
    }

    /** The app config (pay methods) as the app fetches it at start. */
    static void fetchConfig() {
        AppConfigHelper.fetchConfig();
        OrdersTestSupport.await("the app config", () -> AppConfigHelper.getPayConfigs() != null);
    }

    /** A photo file as the beauty editor leaves it, and its Uri. */
    static Uri photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(295, 413, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
