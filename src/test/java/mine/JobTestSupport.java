package mine;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.Gson;
import com.lanberia.library_base.user.dto.LoginSmsBean;
import com.tencent.mmkv.MMKV;
import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import api.ApiService;
import pay.PayManager;
import sa.UserSession;
import stubserver.StubServer;

/** Shared steps of the account, feedback, VIP and update job tests: the stand-in server, the session, waiting. */
final class JobTestSupport {
    private JobTestSupport() {
    }

    /** Starts the stand-in server and an empty session. */
    static void start() throws IOException {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // blankj's Utils keeps the first Application it saw (an earlier test's): AppUtils.installApp starts through it.
        Utils.init(RuntimeEnvironment.getApplication());
        StubServer.start();
        ApiService.ApiServiceHolder.instance = null;
        UserSession.INSTANCE.clearSession();
    }

    /** Ends the session and drops the screens that registered themselves in the static listener lists. */
    static void stop() {
        UserSession.INSTANCE.clearSession();
        UserSession.listeners.clear();
        UserSession.userUpdateListeners.clear();
        PayManager.listeners.clear();
        StubServer.stop();
    }

    /** A session for the given phone, as the server's login answers it. */
    static void logIn(String mobile) {
        LoginSmsBean bean = new Gson().fromJson(StubServer.login(mobile), LoginSmsBean.class);
        UserSession.INSTANCE.notifyLoginSuccess(bean.getUser(), bean.getToken());
    }

    /** Runs the main looper until the condition holds (the HTTP answers arrive on other threads). */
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

    /** Lays a list out at phone width, so that its rows exist and can be tapped. */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The text of the latest toast, whether it is a plain toast or one with its own view. */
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
