/*
 * Gives the order, print and album tests their server, session, order and screen helpers, all
 * static. start() initializes MMKV, starts the StubServer, drops the cached ApiService and logs
 * out; stop() logs out and stops the server. So start() must run before logIn() or any api() call,
 * and stop() runs after each test. Server helpers build JSON, encrypt it with
 * ServiceLocator.encrypt and run the call synchronously through api(). Screen helpers drive
 * Robolectric's main looper: host() shows a fragment, await() polls a condition, and
 * nextStarted(), clickRow() and latestToast() read or click what the app shows.
 */
package com.lanberia.idphoto.module.order;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;
import com.lanberia.library_base.user.dto.LoginSmsBean;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import api.ApiService;
import network.ServiceLocator;
import sa.UserSession;
import stubserver.StubServer;

/** Shared steps of the order, print and album job tests: the stand-in server, a session, orders, waiting. */
public final class OrdersTestSupport {
    /**
     * Only static helpers, so no instances are made.
     */
    private OrdersTestSupport() {
    }

    public static void start() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        StubServer.start();
        // Clearing the holder makes the next api() call build a new service through
        // ServiceLocator, so a test does not reuse one made in an earlier test's run.
        ApiService.ApiServiceHolder.instance = null;
        // Every test starts logged out, and logIn() sets the user it needs.
        UserSession.INSTANCE.clearSession();
    }

    public static void stop() {
        // The session is cleared before the server stops, so the next start() begins with no user
        // from this test.
        UserSession.INSTANCE.clearSession();
        StubServer.stop();
    }

    public static void logIn(String mobile) {
        // The server's login answer is parsed into a LoginSmsBean, and its user and token go to
        // UserSession, where getUserUuid() later reads the id sent in orders and addresses.
        LoginSmsBean bean = new Gson().fromJson(StubServer.login(mobile), LoginSmsBean.class);
        UserSession.INSTANCE.notifyLoginSuccess(bean.getUser(), bean.getToken());
    }

    public static ApiService api() {
        // The service is built lazily, once per start(), and then shared by every call until
        // start() clears the holder again.
        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = ServiceLocator.create(ApiService.class);
        }
        return ApiService.ApiServiceHolder.instance;
    }

    /** A JPEG file of the given size, and its Uri. */
    public static Uri photo(String name, int width, int height) throws Exception {
        // The file goes in the app's cache directory under the caller's name, so the same name
        // overwrites the earlier file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Every pixel gets one colour, so the JPEG has defined content to upload, crop and decode.
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Try-with-resources closes the stream before the Uri is returned, so readers see the
            // whole file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** Uploads a photo and creates an e-photo order of it (295 x 413 px) on the server; returns the order id. */
    public static long createPhotoOrder() throws Exception {
        // 600 x 840 has the same ratio as the ordered 295 x 413 px (295 x 840 = 413 x 600 =
        // 247800). The first uploaded image's id goes into the order, and a missing body throws,
        // which fails the test.
        String imageId = api().uploadPictures(Collections.singletonList(photo("order.jpg", 600, 840)))
                .execute().body().getData().getImageList().get(0).getImageId();
        JsonObject item = new JsonObject();
        item.addProperty("image_id", imageId);
        item.addProperty("count", 1);
        item.addProperty("pixel_width", 295);
        item.addProperty("pixel_height", 413);
        item.addProperty("stamping_width", 25);
        item.addProperty("stamping_height", 35);
        JsonArray photos = new JsonArray();
        photos.add(item);
        JsonObject data = new JsonObject();
        data.addProperty("user_id", UserSession.INSTANCE.getUserUuid());
        // Type 1 is the kind OrderJobsTest asserts for an online order, while print and offline
        // orders send 2.
        data.addProperty("order_type", 1);
        data.addProperty("pay_type", "wx");
        data.addProperty("order_print_tag", "一寸");
        data.add("photo_data", photos);
        // The order JSON is encrypted like every request body here, and the created order's id is
        // read from the response.
        return api().createOrder(ServiceLocator.encrypt(data.toString())).execute().body().getData().getOrderId();
    }

    /** The order's detail as the server gives it. */
    public static DTOOrderDetail detail(long orderId) throws Exception {
        JsonObject data = new JsonObject();
        // Only the order id is sent, while OrderJobsTest.serverOrder also sends the user id.
        data.addProperty("order_id", orderId);
        return api().getOrderDetail(ServiceLocator.encrypt(data.toString())).execute().body().getData();
    }

    /** Shows the fragment in a plain activity. */
    public static <F extends Fragment> F host(F fragment) {
        // Each call builds a new FragmentActivity and runs it through setup(), so fragments never
        // share a host.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, and idling the looper runs its posted work
        // before it is returned.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    public static void await(String what, BooleanSupplier condition) {
        // The timeout is 15 s from the first call, and the loop sleeps 20 ms between checks.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // The main looper is idled before each check, so callbacks posted by background calls
            // are delivered before the condition is read. The deadline is checked only after a
            // false condition, so a condition that turns true at the last moment still passes.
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
                // An interrupt is turned into an assertion failure, so the test stops instead of
                // looping on.
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, waiting for it. */
    public static Intent nextStarted(String what) {
        // The one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // removes each intent it returns, so repeated calls walk through started activities in
        // order.
        Intent[] found = new Intent[1];
        await(what, () -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Lays out a list and clicks its row at the position. */
    public static void clickRow(RecyclerView list, int position) {
        // A RecyclerView with no parent is never laid out by itself, so it is measured and laid
        // out at exactly 1080 x 1920 to bind the visible rows. A position outside that area has no
        // holder and fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            fail("no row " + position);
        }
        holder.itemView.performClick();
        // Idling runs whatever the click handler posted, such as starting an activity or a load.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A default delivery address of the logged-in user, saved on the server. */
    public static void saveDefaultAddress() throws Exception {
        JsonObject a = new JsonObject();
        a.addProperty("user_id", UserSession.INSTANCE.getUserUuid());
        a.addProperty("receive_name", "张三");
        a.addProperty("mobile", "13800000000");
        a.addProperty("province", "北京市");
        a.addProperty("city", "北京市");
        a.addProperty("region", "海淀区");
        a.addProperty("detail_address", "中关村大街1号");
        // default_status 1 makes this the user's default address, which the order screens load on
        // opening.
        a.addProperty("default_status", 1);
        // The response is not checked; a failed save shows up later as a screen that never gets an
        // address.
        api().updateAddress(ServiceLocator.encrypt(a.toString())).execute();
    }

    /** The text of the latest toast, whether a plain toast or one with its own view. */
    public static String latestToast() {
        // A plain toast has its text in ShadowToast. One built with its own view has none there,
        // so its view tree is searched instead.
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : findText(toast.getView());
    }

    /**
     * Depth-first, this returns the first non-empty text in a ViewGroup's children. A root
     * TextView's text is returned even when empty, and a null view or a view with no TextView
     * gives null.
     */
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
