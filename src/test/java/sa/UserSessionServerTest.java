/*
 * Tests UserSession against StubServer by calling the API through RequestExecutor rather than
 * through screens. A PayResultListener registered with addListener records the session's outcomes
 * in events: finish after a good login, error:message after a refused or failed call, and cancel
 * when the session is cleared. User refreshes are counted in refreshed through
 * userUpdateListeners. setUp clears the session, both listener lists and the cached ApiService, so
 * every test starts logged out and api() builds a new service. Answers reach the session only
 * while the main looper is idled, which await does between sleeps.
 */
package sa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_base.user.dto.DTOUser;
import com.lanberia.library_base.user.dto.LoginSmsBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiService;
import network.ServiceLocator;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pay.callback.PayResultListener;
import request.RequestExecutor;
import retrofit2.Call;
import stubserver.StubServer;

/** The session store against the stand-in server: SMS login, the user refresh, and the logged-in / VIP rules. */
@RunWith(RobolectricTestRunner.class)
public class UserSessionServerTest {
    private static final String PHONE = "13912345678";

    private final List<String> events = new ArrayList<>();
    /**
     * The session reports login results through these callbacks, and each one becomes a string so
     * a test can compare the latest entry.
     */
    private final PayResultListener recorder = new PayResultListener() {
        @Override public void onCancel() { events.add("cancel"); }
        @Override public void onError(String error) { events.add("error:" + error); }
        @Override public void onFinish() { events.add("finish"); }
    };
    private int refreshed;

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        StubServer.start();
        ApiService.ApiServiceHolder.instance = null;
        UserSession.INSTANCE.clearSession();
        UserSession.listeners.clear();
        UserSession.userUpdateListeners.clear();
        UserSession.INSTANCE.addListener(recorder);
        UserSession.userUpdateListeners.add(() -> refreshed++);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Builds the service once and caches it in the holder that setUp nulls, so each test gets its
     * own instance.
     */
    private static ApiService api() {
        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = ServiceLocator.create(ApiService.class);
        }
        return ApiService.ApiServiceHolder.instance;
    }

    /** Runs the main looper until the condition holds: answers come from OkHttp's thread through the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds, before the final check fails the test.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    private void smsLogin(String code) throws InterruptedException {
        // The body is hand-built JSON, encrypted through ServiceLocator before sending. The call
        // counts as answered once any new event is recorded, whether finish or error.
        Call<ApiResponse<LoginSmsBean>> call = api().smsLogin(ServiceLocator.encrypt("{\"mobile\":\"" + PHONE + "\",\"code\":\"" + code + "\"}"));
        int before = events.size();
        RequestExecutor.execute(call, UnknownErrorReporter.INSTANCE, null, LoginResultCallback.INSTANCE, 2);
        await(() -> events.size() > before);
    }

    private void sendCode() throws InterruptedException {
        boolean[] answered = {false};
        // Only the success lambda sets the flag here, so a refused request would end in await's
        // timeout.
        RequestExecutor.execute(api().sendSms(ServiceLocator.encrypt("{\"mobile\":\"" + PHONE + "\"}")), null,
                () -> { answered[0] = true; return kotlin.Unit.INSTANCE; }, null, 5);
        await(() -> answered[0]);
    }

    @Test
    public void smsLoginAcceptsOnlyTheIssuedCodeThenRefreshReplacesTheSession() throws Exception {
        sendCode();
        String code = StubServer.issuedCode(PHONE);
        assertNotNull(code);

        // Any code other than the issued one is wrong, and 111111 is used only when the issued
        // code happens to be 000000.
        smsLogin(code.equals("000000") ? "111111" : "000000");
        assertEquals("error:验证码错误", events.get(events.size() - 1));
        assertFalse(UserSession.INSTANCE.isLoggedIn());

        smsLogin(code);
        assertEquals("finish", events.get(events.size() - 1));
        assertTrue(UserSession.INSTANCE.isLoggedIn());
        assertFalse(UserSession.INSTANCE.isVip());
        assertEquals(PHONE, UserSession.INSTANCE.getUser().getMobile());
        String firstToken = UserSession.INSTANCE.getToken();

        // The code is used up: a second login with it is refused.
        UserSession.token = null;
        UserSession.user = null;
        assertEquals(firstToken, UserSession.INSTANCE.getToken());   // kept in MMKV
        smsLogin(code);
        assertEquals("error:验证码错误", events.get(events.size() - 1));

        // The refresh still works after the refused login, using the stored token, and replaces
        // that token with a new one for the same user.
        UserSession.INSTANCE.refreshUserInfo();
        await(() -> refreshed == 1);
        assertNotEquals(firstToken, UserSession.INSTANCE.getToken());
        assertEquals(PHONE, UserSession.INSTANCE.getUser().getMobile());
    }

    @Test
    public void refreshWithATokenTheServerRefusesKeepsTheSession() throws Exception {
        DTOUser user = new DTOUser();
        user.setMobile(PHONE);
        UserSession.INSTANCE.notifyLoginSuccess(user, "not-a-server-token");

        UserSession.INSTANCE.refreshUserInfo();
        // The server answers 401 without data: nothing is stored over the session, the listeners still hear of it.
        await(() -> refreshed == 1);
        assertEquals("not-a-server-token", UserSession.INSTANCE.getToken());
        assertEquals(PHONE, UserSession.INSTANCE.getUser().getMobile());
        assertTrue(UserSession.INSTANCE.isLoggedIn());
    }

    @Test
    public void deadServerLeavesTheSessionAndReportsAnUnknownErrorOnLogin() throws Exception {
        DTOUser user = new DTOUser();
        user.setMobile(PHONE);
        UserSession.INSTANCE.notifyLoginSuccess(user, "token-1");
        // With the server stopped, the refresh fails without notifying the update listeners and
        // leaves the token in place. A fixed sleep and a single idle replace await here because
        // there is no event to wait for.
        StubServer.stop();

        UserSession.INSTANCE.refreshUserInfo();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, refreshed);
        assertEquals("token-1", UserSession.INSTANCE.getToken());

        // A login call that cannot reach the server reports the unknown-error message through the
        // recorder.
        smsLogin("123456");
        assertEquals("error:未知错误", events.get(events.size() - 1));
    }

    @Test
    public void logoffNeedsTheDestroyCodeThenClearsTheSession() throws Exception {
        sendCode();
        smsLogin(StubServer.issuedCode(PHONE));
        assertTrue(UserSession.INSTANCE.isLoggedIn());

        boolean[] answered = {false};
        // destroySms issues a code for the same phone, and the code read right after it is the one
        // used for deletion.
        RequestExecutor.execute(api().destroySms(ServiceLocator.encrypt("{\"mobile\":\"" + PHONE + "\"}")), null,
                () -> { answered[0] = true; return kotlin.Unit.INSTANCE; }, null, 5);
        await(() -> answered[0]);
        String code = StubServer.issuedCode(PHONE);

        int before = events.size();
        // A wrong deletion code is refused with the same code-error message, and the session
        // survives.
        RequestExecutor.execute(api().destroyAccount(ServiceLocator.encrypt("{\"mobile\":\"" + PHONE + "\",\"code\":\"x\"}")),
                UnknownErrorNotifier.INSTANCE, null, LogoutResultHandler.INSTANCE, 2);
        await(() -> events.size() > before);
        assertEquals("error:验证码错误", events.get(events.size() - 1));
        assertTrue(UserSession.INSTANCE.isLoggedIn());

        RequestExecutor.execute(api().destroyAccount(ServiceLocator.encrypt("{\"mobile\":\"" + PHONE + "\",\"code\":\"" + code + "\"}")),
                UnknownErrorNotifier.INSTANCE, null, LogoutResultHandler.INSTANCE, 2);
        // Reading the last event cannot fail on an empty list, because the login already recorded
        // finish. A successful deletion clears the session, which reports cancel and removes the
        // stored token key.
        await(() -> "cancel".equals(events.get(events.size() - 1)));
        assertFalse(UserSession.INSTANCE.isLoggedIn());
        assertNull(MMKV.defaultMMKV().decodeString("sp_key_uc_token", null));
    }

    @Test
    public void loggedInNeedsUserTokenAndMobileAndVipNeedsExactlyOne() {
        assertFalse(UserSession.INSTANCE.isLoggedIn());
        DTOUser user = new DTOUser();
        // The session keeps this very DTOUser, so setting fields on it afterwards changes what
        // isLoggedIn and isVip answer. Being logged in needs a user, a token and a mobile.
        UserSession.INSTANCE.notifyLoginSuccess(user, "t");
        assertFalse("a user without a mobile is logged out", UserSession.INSTANCE.isLoggedIn());
        user.setMobile(PHONE);
        assertTrue(UserSession.INSTANCE.isLoggedIn());

        // Only a vip value of 1 counts as VIP; 2 does not.
        user.setVip(2);
        assertFalse(UserSession.INSTANCE.isVip());
        user.setVip(1);
        assertTrue(UserSession.INSTANCE.isVip());

        // Clearing reports cancel to the listeners and drops the user.
        UserSession.INSTANCE.clearSession();
        assertFalse(UserSession.INSTANCE.isLoggedIn());
        assertNull(UserSession.INSTANCE.getUser());
        assertEquals("cancel", events.get(events.size() - 1));
    }
}
