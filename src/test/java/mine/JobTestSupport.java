package mine;


import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.Gson;
import com.lanberia.library_base.user.dto.LoginSmsBean;
import com.tencent.mmkv.MMKV;
import com.blankj.utilcode.util.Utils;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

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

    /** Lays a list out at phone width, so that its rows exist and can be tapped. */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }
}
