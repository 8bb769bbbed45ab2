/*
 * Robolectric tests of AppConfigHelper's config fetch against StubServer. setUp clears the MMKV
 * cache entry and the static ApiService and AppConfigHelper state, so each test starts cold. One
 * test fetches from the server, then reads the config back from the cache with the server stopped.
 * The other stops the server first and checks the built-in defaults.
 */
package appconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanberia.idphoto.config.dto.DTOAppConfig;
import com.tencent.mmkv.MMKV;

import java.util.List;

import api.ApiService;
import network.ServiceLocator;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** The config fetched at start: pay configs and contacts from the server, the cache, and the fallbacks. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigFetchTest {

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().remove("cache_key_app_config");
        StubServer.start();
        // Dropping the cached ApiService and the helper's config and flag makes the next call
        // build them anew.
        ApiService.ApiServiceHolder.instance = null;
        AppConfigHelper.appConfig = null;
        AppConfigHelper.initialized = false;
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Polls up to 250 times at 20 ms, about five seconds, idling the main looper each round so
     * posted callbacks can set appConfig. It returns quietly on timeout, leaving the asserts to
     * fail.
     */
    private static void awaitConfig() throws InterruptedException {
        for (int i = 0; i < 250 && AppConfigHelper.appConfig == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void fetchedConfigGivesPayConfigsAndContactsAndSurvivesInTheCache() throws Exception {
        AppConfigHelper.fetchConfig();
        awaitConfig();

        List<DTOAppConfig.DTOPayConfig> pay = AppConfigHelper.getPayConfigs();
        assertEquals(2, pay.size());
        assertEquals("wx", pay.get(0).getPayTag());
        // The WeChat app id comes out of the wx entry's p as WxPayConfigProvider decrypts it.
        assertEquals("wx0000000000000000", ServiceLocator.decrypt("REPLACE_WITH_KEY", "REPLACE_WITH_IV_", pay.get(0).getP()));
        assertEquals("help@service.example", AppConfigHelper.getCustomerServiceEmail());
        assertEquals("4000000000", AppConfigHelper.getCustomerServiceMobile());
        assertEquals("idphoto_service", AppConfigHelper.getCustomerServiceWx());

        // A later start without the server reads the cached copy.
        StubServer.stop();
        // With the server stopped and the in-memory config cleared, the accessor still returns the
        // value and sets appConfig again, so that value came from the MMKV cache.
        AppConfigHelper.appConfig = null;
        assertEquals("help@service.example", AppConfigHelper.getCustomerServiceEmail());
        assertNotNull(AppConfigHelper.appConfig);
    }

    @Test
    public void withoutServerOrCacheTheDefaultsApply() throws Exception {
        StubServer.stop();
        AppConfigHelper.fetchConfig();
        // There is no config to poll for here, so a fixed 300 ms wait and one looper idle let the
        // failed request settle.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        List<DTOAppConfig.DTOPayConfig> pay = AppConfigHelper.getPayConfigs();
        assertEquals(2, pay.size());
        assertEquals("wx", pay.get(0).getPayTag());
        assertEquals("微信支付", pay.get(0).getPayName());
        // The default wx entry has an empty p, for which decrypt yields null, as the last
        // assertion checks.
        assertEquals("", pay.get(0).getP());
        assertEquals("ali", pay.get(1).getPayTag());
        assertEquals("support@service.example", AppConfigHelper.getCustomerServiceEmail());
        assertEquals("10000000000", AppConfigHelper.getCustomerServiceMobile());
        assertEquals("10000000000", AppConfigHelper.getCustomerServiceWx());
        assertTrue(ServiceLocator.decrypt("REPLACE_WITH_KEY", "REPLACE_WITH_IV_", pay.get(0).getP()) == null);
    }
}
