package com.lanberia.idphoto.module.product;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanberia.library_base.user.dto.LoginSmsBean;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import api.ApiService;
import appconfig.AppConfigHelper;
import com.lanberia.idphoto.database.AppDatabase;
import network.ServiceLocator;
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

    static void logIn(String mobile) {
        LoginSmsBean bean = new Gson().fromJson(StubServer.login(mobile), LoginSmsBean.class);
        UserSession.INSTANCE.notifyLoginSuccess(bean.getUser(), bean.getToken());
    }

    /** The app config (pay methods) as the app fetches it at start. */
    static void fetchConfig() {
        AppConfigHelper.fetchConfig();
        await("the app config", () -> AppConfigHelper.getPayConfigs() != null);
    }

    static ApiService api() {
        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = ServiceLocator.create(ApiService.class);
        }
        return ApiService.ApiServiceHolder.instance;
    }

    /** A default delivery address of the logged-in user, saved on the server. */
    static void saveDefaultAddress() throws Exception {
        JsonObject a = new JsonObject();
        a.addProperty("user_id", UserSession.INSTANCE.getUserUuid());
        a.addProperty("receive_name", "张三");
        a.addProperty("mobile", "13800000000");
        a.addProperty("province", "北京市");
        a.addProperty("city", "北京市");
        a.addProperty("region", "海淀区");
        a.addProperty("detail_address", "中关村大街1号");
        a.addProperty("default_status", 1);
        api().updateAddress(ServiceLocator.encrypt(a.toString())).execute();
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

    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, waiting for it. */
    static Intent nextStarted(String what) {
        Intent[] found = new Intent[1];
        await(what, () -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Lays out a list and clicks its row at the position. */
    static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            fail("no row " + position);
        }
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, whether a plain toast or one with its own view. */
    static String latestToast() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : findText(toast.getView());
    }

    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = findText(((ViewGroup) view).getChildAt(i));
                if (text != null && !text.isEmpty()) {
                    return text;
                }
            }
        }
        return null;
    }
}
