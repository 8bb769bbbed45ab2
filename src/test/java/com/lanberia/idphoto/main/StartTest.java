/*
 * Robolectric tests of the app start under IDPhotoApp. Accepting consent on SplashActivity stores
 * the flag and opens MainActivity, whose bottom bar switches among four cached tab fragments.
 * Refusing finishes the splash with nothing opened. The home tab shows the banners StubServer
 * returns, and a tap routes by jump type. setUp starts StubServer and drops the cached ApiService;
 * tearDown stops the server.
 */
package com.lanberia.idphoto.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.jimi.idphoto.R;
import com.lanberia.idphoto.IDPhotoApp;
import com.lanberia.idphoto.module.home.dto.DTOHomepage;
import com.lanberia.idphoto.navigationbar.BottomNavigationBar;
import com.lanberia.library_base.user.PhoneLoginActivity;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import app.agreement.AgreementDialog;
import app.base.BaseApplication;
import app.home.BannerClickListener;
import app.home.HomeFragment;
import app.imagepicker.ToolsTabFragment;
import app.print.callback.PrintListFragment;
import mine.ui.MineFragment;
import navigation.MainTab;
import sa.UserSession;
import stubserver.StubServer;

/** The start: consent on the splash, the main screen's tabs, and the home tab's banners from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = IDPhotoApp.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        ApiService.ApiServiceHolder.instance = null;
        // The session is static: an earlier test class may have left a user logged in.
        UserSession.INSTANCE.clearSession();
    }

    @After
    public void tearDown() throws Exception {
        StubServer.stop();
    }

    /**
     * Runs every task queued on the main looper, so clicks, fragment transactions and posted
     * callbacks finish before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the latest dialog Robolectric recorded, which must be the splash's AgreementDialog and
     * still showing; the cast fails if another dialog came last.
     */
    private static AgreementDialog consentDialog(SplashActivity splash) {
        AgreementDialog dialog = (AgreementDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the splash shows the consent dialog", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeStoresConsentAndOpensMainWithEachTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AgreementDialog dialog = consentDialog(splash);
        // Confirming must finish the splash, store KEY_AGREED_PRIVACY as true in MMKV and start
        // MainActivity. The recorded intent is reused below to build that activity.
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();

        assertTrue(splash.isFinishing());
        assertTrue(MMKV.defaultMMKV().decodeBool(BaseApplication.KEY_AGREED_PRIVACY, false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        // Home is the first tab shown; each later setCurrentItem followed by idle makes the
        // matching fragment current.
        assertTrue(main.currentFragment instanceof HomeFragment);
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        bar.setCurrentItem(MainTab.PRINT);
        idle();
        assertTrue(main.currentFragment instanceof PrintListFragment);
        bar.setCurrentItem(MainTab.TOOLS);
        idle();
        assertTrue(main.currentFragment instanceof ToolsTabFragment);
        bar.setCurrentItem(MainTab.MINE);
        idle();
        assertTrue(main.currentFragment instanceof MineFragment);
        // The home fragment is kept to compare identity on return. Coming back must reuse it, show
        // it and hide the mine tab, with the map holding exactly four tabs.
        Fragment home = main.fragmentMap.get(MainTab.HOME);
        bar.setCurrentItem(MainTab.HOME);
        idle();
        // Each tab is created once and shown again.
        assertTrue(main.currentFragment == home);
        assertTrue(home.isVisible());
        assertFalse(main.fragmentMap.get(MainTab.MINE).isVisible());
        assertEquals(4, main.fragmentMap.size());

        // A later start skips the dialog.
        ShadowDialog.reset();
        // After the dialog reset, any dialog found must come from this second splash. With the
        // flag already stored, the splash must go straight to MainActivity.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refuseClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Cancelling must finish the splash, start nothing and leave the consent flag false.
        consentDialog(splash).findViewById(R.id.tv_cancel).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(MMKV.defaultMMKV().decodeBool(BaseApplication.KEY_AGREED_PRIVACY, false));
    }

    @Test
    public void homeShowsTheServersBanners() throws Exception {
        // Builds the expected image list by fetching the homepage directly and keeping, in order,
        // only banners with one of the six listed jump types. The home tab must show exactly
        // those.
        List<String> expected = new ArrayList<>();
        for (DTOHomepage.DTOTopBanner banner : ApiServiceForTest.homepage().getBanner()) {
            if (java.util.Arrays.asList("h5", "print_charge", "print_free", "vip", "product", "more_photos").contains(banner.getJumpType())) {
                expected.add(banner.getImgUrl());
            }
        }
        assertFalse("the stand-in server has banners", expected.isEmpty());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        HomeFragment home = (HomeFragment) main.fragmentMap.get(MainTab.HOME);
        Banner banner = home.binding.banner;
        // Waits up to ten seconds, sleeping 50 ms and idling the main looper each round, until the
        // banner has an adapter with items.
        long deadline = System.currentTimeMillis() + 10000;
        while ((banner.getAdapter() == null || banner.getRealCount() == 0) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(home.homepage);
        assertEquals(expected.size(), banner.getRealCount());
        DTOHomepage.DTOTopBanner first = (DTOHomepage.DTOTopBanner) banner.getAdapter().getData(0);
        assertEquals(expected.get(0), first.getImgUrl());

        // A tap routes by jump type; the stand-in's "vip" banner sends a logged-out user to login.
        assertEquals("vip", first.getJumpType());
        // The click view is passed as null, so routing depends on first alone. With the session
        // cleared in setUp, the vip banner must open PhoneLoginActivity.
        new BannerClickListener(home, first).onClick(null);
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Reads the homepage from the stand-in server directly, as the expected value. */
    static final class ApiServiceForTest {
        /**
         * Calls the homepage endpoint synchronously on the test thread, through a new service from
         * ServiceLocator, and returns the response body's data.
         */
        static DTOHomepage homepage() throws Exception {
            return network.ServiceLocator.create(ApiService.class).getHomepage().execute().body().getData();
        }
    }
}
